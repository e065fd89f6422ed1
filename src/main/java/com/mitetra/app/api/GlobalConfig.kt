/*
 * Holds process-wide string settings in a companion object: a chain id, mainnet and testnet RPC
 * endpoints for two chains, explorer URLs, a contract hash, a gas fee limit and an address. Every
 * entry is a var, so any caller can reassign it at runtime.
 */
package com.mitetra.app.api

class GlobalConfig {
    companion object {
        var chain_id = "14"
        var n3_rpc = "https://neo3-mainnet.wallet.example"
        var n3_rpc_test = "https://neo3-testnet.wallet.example"
        var n3scan = "https://neo3.neotube.io/transaction/"
        var neo2_rpc = "https://neo2-mainnet.wallet.example"
        var neo2_rpc_test = "https://neo2-testnet.wallet.example"
        var neo2scan = "https://neo2.neotube.io/transaction/"
        var polyscan = "https://bridge.poly.network/v1/transactionofhash"
        var wrapper_hash = "0x1b20e48cd86d6af552f70847e081c2e9169a57d3"
        var poly_tx = "https://explorer.poly.network/tx/"
        var gas_fee_limit = "1"
        var migrate_address = "ANeo2toNeo3MigrationAddressxwPB2Hz"

    }

}
