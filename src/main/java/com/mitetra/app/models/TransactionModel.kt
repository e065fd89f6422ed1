/*
 * Builds, serializes, hashes and signs UTXO-style transactions as hex strings. The companion
 * factories create a TransactionModel, pick inputs greedily from UTXO lists until a target sum is
 * covered, and add a payment output plus a change output when needed. They then attach invocation
 * scripts and attributes, and return null when the funds fall short. A caller then calls sign,
 * which signs the unsigned serialize() output and appends a witness to scripts. Inputs, outputs
 * and attributes must all be in place before sign, because the signature covers only what
 * serialize produced at that moment.
 */
package com.mitetra.app.models

import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.neo.hex.Hex
import com.mitetra.neo.neo2wallet.KeyStore
import com.mitetra.neo.neo2wallet.Neo2wallet
import java.math.BigDecimal
import java.util.Date

/**
 * 交易模型
 */
class TransactionModel {
    /**
     * Defaults to the contract type, for which resolveType writes no type-specific payload; only
     * the claim and invocation types add bytes there.
     */
    var type: Int = TxTypeContract
    var version: Int = TxVersionContract
    /**
     * Hex of the invocation script; resolveType writes length / 2 as its byte count, so it must
     * hold an even number of hex digits.
     */
    var script: String = ""
    /**
     * Written as an 8-decimal fixed number after the script, but only for invocation type with
     * version >= 1; no factory here sets it, so it stays 0.00.
     */
    var gas: Double = 0.00
    /**
     * Serialized in insertion order; most factories add a script-hash attribute and a timestamped
     * remark, and migrations add one more.
     */
    var attributes: ArrayList<AttributeModel> = arrayListOf()
    /**
     * Can collect entries from several selection loops, for example asset UTXOs first and fee
     * UTXOs appended later by addFee.
     */
    var inputs: ArrayList<InputModel> = arrayListOf()
    var outputs: ArrayList<OutputModel> = arrayListOf()
    /**
     * Filled by sign and written only by serialize(signed = true); each sign call appends one more
     * witness.
     */
    var scripts: ArrayList<ScriptModel> = arrayListOf()
    /**
     * Read only when type is TxTypeClaim, where it takes the place of the script in the serialized
     * payload.
     */
    var claims: List<InputModel> = listOf()
    /**
     * Scratch buffer rebuilt on every serialize call, which hash and sign both make.
     */
    private var result: String = ""

    companion object {

        /** 锁定资产 */
        fun invokeLock(
            fromAddress: String,
            toAddress: String,
            mintFromAssetName: String,
            mintFromAssetHash: String,
            mintToAssetHash: String,
            migrationFromAssetHash: String,
            neoUtxos: ArrayList<UtxoModel>,
            gasUtxo: ArrayList<UtxoModel>,
            amount: String,
            mintCGASAmount: String,
            decimals: Int
        ): TransactionModel? {
            // Any conversion result other than 40 hex digits makes the method return null before
            // building anything.
            val addressHash = Neo2wallet.addr2Script(fromAddress)
            if (addressHash.length != 40) return null
            val tx = TransactionModel().apply {
                type = TxTypeInvocation
                version = TxVersionInvocation
            }
            var scriptTemp = ""
            // BigDecimal(String) throws NumberFormatException on non-numeric text; a positive
            // value prepends a mintTokens call to the fixed contract hash, which is funded below
            // from gasUtxo.
            val mintCGAS = BigDecimal(mintCGASAmount)
            if (mintCGAS > BigDecimal.ZERO) {
                // 挖gas
                scriptTemp = SmartContract.invoke(
                    "mintTokens",
                    "74f2dc36a68fdc4682034178eb2220729231db76",
                    arrayListOf()
                ).serielize()
            }
            val wrapperHash = GlobalConfig.wrapper_hash
            // The lock arguments are the byte-reversed source asset hash, the sender script hash,
            // the chain id as Int, the recipient script hash, the scaled amount and two zeros;
            // amount "1.5" with decimals 8 becomes 150000000.0.
            scriptTemp += SmartContract.invoke(
                "lock", wrapperHash, arrayListOf(
                    Hex.reverse(mintFromAssetHash),
                    addressHash,
                    GlobalConfig.chain_id.toInt(),
                    Neo2wallet.addr2Script(toAddress), // target
                    BigDecimal(amount).multiply(BigDecimal(10).pow(decimals)), // amount
                    0,
                    0
                )
            ).serielize()
            tx.script = scriptTemp
            // UTXOs are taken in list order until total >= mintCGAS. With values 3 and 4 and a
            // mintCGAS of 5, both are used, so total is 7 and change is 2. If the list runs out
            // first, back goes negative and the method returns null.
            if (mintCGAS > BigDecimal.ZERO) {
                var total = BigDecimal(0)
                for (utxo in gasUtxo) {
                    total = total.plus(BigDecimal(utxo.value.toString()))
                    tx.inputs.add(InputModel(utxo.hash, utxo.index))
                    // 满足了
                    if (total >= mintCGAS) {
                        break
                    }
                }
                // 找零
                val back = total.minus(mintCGAS)
                if (back < BigDecimal.ZERO) {
                    return null
                }
                if (back >= BigDecimal.ZERO) {
                    // cGAS
                    tx.outputs.add(
                        OutputModel(
                            "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7",
                            Hex.reverse("74f2dc36a68fdc4682034178eb2220729231db76"),
                            mintCGAS.stripTrailingZeros().toPlainString()
                        )
                    )
                    // Change is emitted only when strictly positive, so an exact match produces a
                    // single output.
                    if (back > BigDecimal.ZERO) {
                        // 找零
                        tx.outputs.add(
                            OutputModel(
                                "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7", addressHash,
                                back.stripTrailingZeros().toPlainString()
                            )
                        )
                    }
                }
            }
            // The remark embeds the current millisecond time, so two otherwise identical builds
            // serialize, and therefore hash, differently.
            tx.attributes.add(AttributeModel(AttrUsageScript, addressHash))
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.fromString("O3X${Date().time}")))
            return tx
        }

        fun invokeMigration(
            fromAddress: String,
            toAddress: String,
            mintFromAssetName: String,
            mintFromAssetHash: String,
            mintToAssetHash: String,
            migrationFromAssetHash: String,
            neoUtxos: ArrayList<UtxoModel>,
            gasUtxo: ArrayList<UtxoModel>,
            amount: String,
            mintCGASAmount: String,
            decimals: Int
        ): TransactionModel? {
            // True only for the exact names "NEO" and "GAS". It switches the locked asset to
            // migrationFromAssetHash and adds a mintTokens call on mintToAssetHash.
            val isNFT = mintFromAssetName == "NEO" || mintFromAssetName == "GAS"
            val addressHash = Neo2wallet.addr2Script(fromAddress)
            if (addressHash.length != 40) return null
            val tx = TransactionModel().apply {
                type = TxTypeInvocation
                version = TxVersionInvocation
            }
            var scriptTemp = ""
            val mintCGAS = BigDecimal(mintCGASAmount)
            // A "GAS" source skips this fixed-contract mint script even when mintCGAS is positive,
            // yet the gasUtxo funding below still runs.
            if (mintCGAS > BigDecimal.ZERO && mintFromAssetName != "GAS") {
                // 消耗Utxo挖gas
                scriptTemp = SmartContract.invoke(
                    "mintTokens",
                    "74f2dc36a68fdc4682034178eb2220729231db76",
                    arrayListOf()
                ).serielize()
            }
            if (isNFT) {
                // 消耗Utxo挖token
                scriptTemp += SmartContract.invoke(
                    "mintTokens",
                    mintToAssetHash,
                    arrayListOf()
                ).serielize()
            }
            val wrapperHash = GlobalConfig.wrapper_hash
            scriptTemp += SmartContract.invoke(
                "lock", wrapperHash, arrayListOf(
                    Hex.reverse(
                        if (isNFT) {
                            migrationFromAssetHash
                        } else {
                            mintFromAssetHash
                        }
                    ),
                    addressHash,
                    GlobalConfig.chain_id.toInt(),
                    Neo2wallet.addr2Script(toAddress), // target
                    BigDecimal(amount).multiply(BigDecimal(10).pow(decimals)), // amount
                    0,
                    0
                )
            ).serielize()
            tx.script = scriptTemp
            // For a "GAS" source the transferred amount is added to mintCGAS, so one pass covers
            // both. With mintCGAS 0.5, amount 2 and gasUtxo values 1, 1, 1, all three are taken
            // (total 3), 2.5 goes to the fixed contract hash and 0.5 returns to the sender.
            if (mintCGAS > BigDecimal.ZERO || mintFromAssetName == "GAS") {
                // GAS 时把转入的数量一并计入
                val finalAmount = if (mintFromAssetName == "GAS") {
                    mintCGAS + BigDecimal(amount)
                } else {
                    mintCGAS
                }
                var total = BigDecimal(0)
                for (utxo in gasUtxo) {
                    total = total.plus(BigDecimal(utxo.value.toString()))
                    tx.inputs.add(InputModel(utxo.hash, utxo.index))
                    // 满足了
                    if (total >= finalAmount) {
                        break
                    }
                }
                // 找零
                val back = total.minus(finalAmount)
                if (back < BigDecimal.ZERO) {
                    return null
                }
                if (back >= BigDecimal.ZERO) {
                    tx.outputs.add(
                        OutputModel(
                            "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7",
                            Hex.reverse("74f2dc36a68fdc4682034178eb2220729231db76"),
                            finalAmount.stripTrailingZeros().toPlainString()
                        )
                    )
                    if (back > BigDecimal.ZERO) {
                        // 找零
                        tx.outputs.add(
                            OutputModel(
                                "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7", addressHash,
                                back.stripTrailingZeros().toPlainString()
                            )
                        )
                    }
                }
            }
            // 挖neo
            if (mintFromAssetName == "NEO") {
                // A separate pass over neoUtxos covers amount and sends it to the byte-reversed
                // mintToAssetHash with change to the sender. These inputs follow any gasUtxo
                // inputs already added.
                var total = BigDecimal(0)
                for (utxo in neoUtxos) {
                    total = total.plus(BigDecimal(utxo.value.toString()))
                    tx.inputs.add(InputModel(utxo.hash, utxo.index))
                    // 满足了
                    if (total >= BigDecimal(amount)) {
                        break
                    }
                }
                // 找零
                val back = total.minus(BigDecimal(amount))
                if (back < BigDecimal.ZERO) {
                    return null
                }
                if (back >= BigDecimal.ZERO) {
                    tx.outputs.add(
                        OutputModel(
                            mintFromAssetHash, Hex.reverse(mintToAssetHash),
                            BigDecimal(amount).stripTrailingZeros().toPlainString()
                        )
                    )
                    if (back > BigDecimal.ZERO) {
                        // 找零
                        tx.outputs.add(
                            OutputModel(
                                mintFromAssetHash, addressHash,
                                back.stripTrailingZeros().toPlainString()
                            )
                        )
                    }
                }
            }
            tx.attributes.add(AttributeModel(AttrUsageScript, addressHash))
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.fromString("O3X${Date().time}")))
            return tx
        }

        /**
         * Uses the address stored through SharedPrefUtils as the signer attribute. With a
         * non-empty gasUtxo list a fee of 0.1 is added, and if addFee returns null because the
         * UTXOs fall short, the !! throws NullPointerException instead of returning null.
         */
        fun invoke(method: String, hash:String, args:ArrayList<Any>, gasUtxo:ArrayList<UtxoModel> = arrayListOf()): TransactionModel? {
            CommonUtils.log(args.toString())
            val tx = TransactionModel()
            val addr = SharedPrefUtils.getAddress()
            val sc = SmartContract.invoke(method, hash, args)
            tx.type = TxTypeInvocation
            tx.version = TxVersionInvocation
            tx.script = sc.serielize()
            CommonUtils.log(tx.script)
            tx.attributes.add(AttributeModel(AttrUsageScript, Neo2wallet.addr2Script(addr)))
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.fromString("O3X${Date().time}")))

            return if (gasUtxo.size > 0) {
                addFee(gasUtxo, addr, tx, 0.1)!!    // 加0.1的手续费
            } else {
                tx
            }
        }

        /** 挖neo gas */
        fun mintNeoOrGas(amount: String, fromAddr: String = SharedPrefUtils.getAddress(), fromAssetHash: String, toAssetHash: String, assetUtxos: ArrayList<UtxoModel>): TransactionModel? {
            // The script calls mintTokens on toAssetHash, while the outputs pay amount of
            // fromAssetHash to that same hash, byte-reversed, and return change to fromAddr.
            val addr = Neo2wallet.addr2Script(fromAddr)
            val mintToAssetHashBe = Hex.reverse(toAssetHash)
            val tx = TransactionModel()
            val sc = SmartContract.invoke(
                "mintTokens",
                toAssetHash,
                arrayListOf()
            )
            /**
             * 从指定的我要资产的列表里获取utxo
             */
            var total = BigDecimal(0)
            // Greedy selection as in the other builders: with amount 10 and values 6, 6, 6, two
            // UTXOs are taken and 2 comes back as change.
            for (utxo in assetUtxos) {
                total = total.plus(BigDecimal(utxo.value.toString()))
                tx.inputs.add(InputModel(utxo.hash, utxo.index))
                // 满足了
                if (total >= BigDecimal(amount)) {
                    break
                }
            }
            // 找零
            val back = total.minus(BigDecimal(amount))
            if (back < BigDecimal.ZERO) {
                return null
            }
            if (back >= BigDecimal.ZERO) {
                tx.outputs.add(
                    OutputModel(
                        fromAssetHash, mintToAssetHashBe,
                        BigDecimal(amount).stripTrailingZeros().toPlainString()
                    )
                )
                if (back > BigDecimal.ZERO) {
                    // 找零
                    tx.outputs.add(
                        OutputModel(
                            fromAssetHash, addr,
                            back.stripTrailingZeros().toPlainString()
                        )
                    )
                }
            }

            // Setting type, version and script after the outputs does not matter, since nothing is
            // read until serialize runs.
            tx.type = TxTypeInvocation
            tx.version = TxVersionInvocation
            tx.script = sc.serielize()

            tx.attributes.add(AttributeModel(AttrUsageScript, Neo2wallet.addr2Script(fromAddr)))
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.fromString("O3X${Date().time}")))

            return tx
        }

        /**
         * 不用找零地址判断, 直接就utxos结果签名
         */
        fun forAsset(utxo:ArrayList<UtxoModel>, from:String, to:String, amount: String, asset: String, fee:Double=0.0, gasUtxo:ArrayList<UtxoModel> = arrayListOf(), isMigration:Boolean = false, migrationN3Address: String? = null): TransactionModel? {

            // Plain transfer: the type stays the contract default and no script is set; both
            // addresses must convert to 40 hex digits.
            val addrFrom = Neo2wallet.addr2Script(from)
            val addrTo = Neo2wallet.addr2Script(to)

            if (addrFrom.length != 40 || addrTo.length != 40) return null

            val tx = TransactionModel()

            tx.outputs.add(OutputModel(asset, addrTo, amount))

            var total = BigDecimal(0)

            for (it in utxo) {
                total = total.plus(BigDecimal(it.value.toString()))
                tx.inputs.add(InputModel(it.hash, it.index))

                // The stop condition includes fee for every asset. With amount 5, fee 0.1 and
                // values 5 and 1, both UTXOs are taken (total 6), so change is 0.9 for the fixed
                // asset id and 1 for any other asset.
                if (total >= BigDecimal(amount).plus(BigDecimal(fee.toString()))) {
                    break
                }
            }

            // gas 资产时手续费一并扣除, 找零为 total-amount-fee

            val back = if (
                asset == "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7" || asset == "602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
            ) {
                // For the fixed asset id, with or without the 0x prefix, the fee comes out of
                // these same UTXOs; txFeeApplies returns false for that id, so addFee is not
                // called again.
                total.minus(BigDecimal(amount)).minus(BigDecimal(fee.toString()))
            } else {
                total.minus(BigDecimal(amount))
            }
            if (back < BigDecimal.ZERO) return null

            if (back > BigDecimal.ZERO) {
                tx.outputs.add(
                    OutputModel(asset, addrFrom, back.stripTrailingZeros().toPlainString())        // 找零
                )
            }

            // The remark holds the Unix time in seconds as hex text, passed through Hex.reverse.
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.reverse(Hex.fromString("from mitetra at ${System.currentTimeMillis()/1000}"))))
            // Migration adds a second attribute carrying the hex of migrationN3Address.
            if (isMigration) {
                tx.attributes.add(AttributeModel(AttrUsageRemark14, Hex.fromString(migrationN3Address)))
            }

            // addFee appends fee inputs and change to this same tx, or returns null if gasUtxo
            // cannot cover fee.
            if (txFeeApplies(fee, asset)) {
                return addFee(gasUtxo, from, tx, fee)
            } else {
                return tx
            }
        }

        /**
         * 不用找零地址判断, 直接就utxos结果签名
         */
        fun forToken(token: String, from:String, to:String, amount: String, decimals:Int, fee:Double=0.0, gasUtxo:ArrayList<UtxoModel> = arrayListOf(), isMigration:Boolean = false, migrationN3Address: String? = null): TransactionModel? {

            // The String-amount overload builds a token transfer through SmartContract.forNEP5 and
            // returns null when no script is produced.
            val tx = TransactionModel()

            tx.type = TxTypeInvocation
            tx.version = TxVersionInvocation
            val sc = SmartContract.forNEP5(token, from, to, amount, decimals)
            sc?:return null
            // The trailing "f1" becomes part of script, so the length prefix written by
            // resolveType counts it as one extra byte.
            tx.script = sc.serielize() + "f1"

            tx.attributes.add(AttributeModel(AttrUsageScript, Neo2wallet.addr2Script(from)))
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.reverse(Hex.fromString("from mitetra at ${System.currentTimeMillis()/1000}"))))
            if (isMigration) {
                tx.attributes.add(AttributeModel(AttrUsageRemark14, Hex.fromString(migrationN3Address)))
            }

            if (txFeeApplies(fee, token)) {
                return addFee(gasUtxo, from, tx, fee)
            } else {
                return tx
            }
        }

        /**
         * The Double-amount overload builds its script through SmartContract.forNFT and adds no
         * migration attribute. It charges a fee whenever fee > 0, without the asset check
         * txFeeApplies makes in the String overload.
         */
        fun forToken(asset: String, from:String, to:String, amount: Double, decimals:Int, tokenId:String = "", fee:Double=0.0, gasUtxo:ArrayList<UtxoModel> = arrayListOf()): TransactionModel? {

            val tx = TransactionModel()

            tx.type = TxTypeInvocation
            tx.version = TxVersionInvocation
            val sc = SmartContract.forNFT(asset, from, to, amount, decimals, tokenId)
            sc?:return null
            tx.script = sc.serielize() + "f1"

            tx.attributes.add(AttributeModel(AttrUsageScript, Neo2wallet.addr2Script(from)))
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.reverse(Hex.fromString("from mitetra at ${System.currentTimeMillis()/1000}"))))

            return if (fee > 0.0) {
                addFee(gasUtxo, from, tx, fee)
            } else {
                tx
            }
        }

        // 加入手续费
        fun addFee (utxo: ArrayList<UtxoModel>, from: String, newTx: TransactionModel, fee: Double):TransactionModel? {

            // Sums use Double arithmetic through CommonUtils.add and sub, unlike the BigDecimal
            // sums in the other builders.
            var total = 0.0
            for (it in utxo) {
                total = CommonUtils.add(total, it.value)
                newTx.inputs.add(InputModel(it.hash, it.index))

                if (total >= fee) {
                    break
                }
            }

            val back = CommonUtils.sub(total, fee)


            if (back < 0) return null

            if (back > 0) {
                val addrFrom = Neo2wallet.addr2Script(from)
                // utxo[0] is reached only when back > 0, which needs at least one UTXO. Change
                // uses the first UTXO's asset with a 66-character 0x prefix removed.
                var asset = utxo[0].asset
                if (asset.startsWith("0x") && asset.length == 66) {
                    asset = asset.substring(2)
                }
                newTx.outputs.add(OutputModel(asset, addrFrom, back.toString()))        // 找零
            }

            return newTx
        }

        /**
         * forClaim
         */
        fun forClaim(claims: ArrayList<ClaimItemRes>, value:Double, to:String): TransactionModel {

            // Claim transaction with no inputs. Each claim reference becomes an input-style entry
            // in claims, and one output pays value of the fixed asset id to the recipient.
            val tx = TransactionModel()

            tx.type = TxTypeClaim
            tx.version = TxVersionClaim
            val claimInputs = ArrayList<InputModel>(claims.size)
            claims.forEach {
                claimInputs.add(
                    InputModel(
                        if (it.txid.length == 66) { it.txid.substring(2) } else { it.txid },
                        it.n
                    )
                )
            }
            tx.claims = claimInputs
            tx.attributes.add(AttributeModel(AttrUsageRemark1, Hex.reverse(Hex.fromString("from mitetra at ${System.currentTimeMillis()/1000}"))))

            tx.outputs.add(OutputModel("0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7", Neo2wallet.addr2Script(to), value.toString()))
            return tx
        }

        // 手续费为正且资产不是 gas 时才另加手续费
        private fun txFeeApplies(fee: Double, asset: String): Boolean {
            return fee > 0.0 &&
                    asset != "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7" &&
                    asset != "602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
        }
    }

    /**
     * 哈希
     */
    fun hash(): String {
        // Hashes the unsigned serialization, so the result is the same before and after sign; it
        // changes if any input, output or attribute changes.
        return Hex.hash256(serialize())
    }

    /**
     * 序列化
     */
    fun serialize(signed: Boolean = false): String {
        result = ""
        // The field order is type byte, version byte, type payload, attributes, inputs, outputs;
        // witnesses follow only when signed is true and scripts is non-empty.
        result = Hex.fromInt(type, 1, false) +
                Hex.fromInt(version, 1, false) +
                resolveType() +
                resolveAttrs() +
                resolveInputs() +
                resolveOutputs()

        if (signed && scripts.isNotEmpty()) {
            // Writes a var-int witness count, then each invocation and verification prefixed by
            // its byte count; a 130-hex-digit invocation gets a count of 65.
            result += Hex.fromVarInt(scripts.size.toLong())
            scripts.forEach {
                result += Hex
                    .fromVarInt((it.invocation.length / 2).toLong())
                    .plus(it.invocation)
                    .plus(Hex.fromVarInt((it.verification.length / 2).toLong()))
                    .plus(it.verification)
            }
        }
        return result
    }

    /**
     * 签名
     */
    fun sign(wallet: KeyStore): Boolean {
        return try {
            // Signs the unsigned serialization. Because scripts.add is the last step, any
            // exception returns false and leaves scripts unchanged.
            val signatureStr = "40" + Neo2wallet.signature(serialize(), wallet.privateKey)
            val verificationStr = "21" + wallet.publicKey + "ac"
            scripts.add(ScriptModel(signatureStr, verificationStr))
            true
        } catch (e: Throwable) {
            false
        }
    }


    fun sign(wif: String): Boolean {
        return try {
            // Same as the KeyStore overload, but derives the private key from the WIF, once for
            // the signature and once for the public key.
            val signatureStr = "40" + Neo2wallet.signature(serialize(), Neo2wallet.wif2Priv(wif))
            val verificationStr = "21" + Neo2wallet.priv2Pub(Neo2wallet.wif2Priv(wif)) + "ac"
            scripts.add(ScriptModel(signatureStr, verificationStr))
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Appends an attribute with usage 0xF0; call this before sign so that the signature covers it.
     */
    fun remark(data: String) {
        attributes.add(
            AttributeModel(
                0xF0,
                Hex.fromString(data)
            )
        )
    }


    /**
     * 获取交易类型
     * @return {string}
     */
    private fun resolveType(): String {
        when (type) {
            TxTypeClaim -> {
                // Writes a var-int count of claims, then each hash byte-reversed followed by its
                // 2-byte index, also reversed.
                var _claims = Hex.fromVarInt(claims.size.toLong())
                claims.forEach {
                    _claims += Hex.reverse(it.hash) + Hex.reverse(Hex.fromInt(it.index, 2, false))
                }
                return _claims
            }
            TxTypeInvocation -> {
                // An empty script writes nothing at all, not even a zero length.
                if (script.isEmpty()) {
                    return ""
                }
                // The prefix is the byte count, so a 10-hex-digit script gets a length of 5.
                var _script = Hex.fromVarInt((script.length / 2).toLong())
                    .plus(script)
                if (version >= 1) {
                    _script += Hex.toFixedNum(gas, 8)
                }
                return _script
            }
            else -> return ""
        }
    }

    /**
     * 获取attributes
     */
    private fun resolveAttrs(): String {
        // Writes a var-int attribute count, then for each attribute its usage byte followed by
        // data encoded according to the usage.
        var _attributes = Hex.fromVarInt(attributes.size.toLong())
        attributes.forEach {
            // The return inside the inline forEach leaves resolveAttrs itself, so one oversized
            // attribute turns the whole section into "00" and drops the attributes already built.
            if (it.data.length > 0xffff) {
                return "00"
            }

            var attr = Hex.fromInt(it.usage, 1, false)

            when {
                it.usage == 0x81 -> {
                    // Usage 0x81 gets a single-byte length, so its data must stay under 256 bytes.
                    attr += Hex.fromInt(it.data.length / 2, 1, false) + it.data
                }
                (it.usage == 0x90 || it.usage >= AttrUsageRemark) -> {
                    // Usages 0x90 and 0xf0 or above get a var-int byte-length prefix. This covers the
                    // 0xf1 remarks and 0xfe migration address added by the builders.
                    attr += Hex.fromVarInt((it.data.length / 2).toLong()) + it.data
                }
                it.usage == 0x02 || it.usage == 0x03 -> {
                    // Keeps hex characters 2 through 63 only; data shorter than 64 characters
                    // throws StringIndexOutOfBoundsException.
                    attr += it.data.substring(2, 64)
                }
                else -> {
                    // Other usages write their data raw, with no length prefix.
                    attr += it.data
                }
            }
            _attributes += attr
        }

        return _attributes
    }

    /**
     * 获取inputs
     */
    private fun resolveInputs(): String {
        // Writes a var-int input count, then for each input its hash with any 0x removed and
        // byte-reversed, followed by the 2-byte index, also reversed.
        var _inputs = Hex.fromVarInt(inputs.size.toLong())
        inputs.forEach {
            val hash: String =
                when {
                    it.hash.startsWith("0x") -> it.hash.substring(
                        2
                    )
                    else -> it.hash
                }

            _inputs += Hex.reverse(hash) + Hex.reverse(Hex.fromInt(it.index, 2, false))
        }
        return _inputs
    }

    /**
     * 获取outputs
     */
    private fun resolveOutputs(): String {
        var _outputs = Hex.fromVarInt(outputs.size.toLong())
        outputs.forEach {
            val asset: String =
                when {
                    it.asset.startsWith("0x") -> it.asset.substring(
                        2
                    )
                    else -> it.asset
                }
            val value = Hex.toFixedNum(it.value.toDouble(), 8)
            val scriptHash: String =
                when {
                    it.scriptHash.startsWith("0x") -> it.scriptHash.substring(
                        2
                    )
                    else -> it.scriptHash
                }

            // Only the asset id is byte-reversed here; scriptHash is written as given, so builders
            // pass addr2Script output or an already reversed hash.
            _outputs += Hex
                .reverse(asset)
                .plus(value)
                .plus(scriptHash)
        }
        return _outputs
    }
}
