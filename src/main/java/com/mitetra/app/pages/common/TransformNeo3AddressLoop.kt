/*
 * Walks every Neo3 wallet from the DAO and fills three caller-owned holders: done is cleared on
 * any failure, showList gets display rows, and changeList gets the updated wallets. The loop only
 * writes false to done, so done marks failure only if it started true. TransformNeo3AddressResult
 * reads all three afterwards.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.Neo3AddressTransformModel
import com.mitetra.app.utils.Neo3Utils
import kotlin.jvm.internal.Ref

internal class TransformNeo3AddressLoop(
    private val done: Ref.BooleanRef,
    private val showList: ArrayList<Neo3AddressTransformModel>,
    private val changeList: ArrayList<NeoWallet>
) {

    // Re-derives each Neo3 wallet's address from its WIF and collects the wallets whose stored address differs
    suspend operator fun invoke() {
        // A null database or DAO returns without touching done, so the caller sees success with no
        // changes.
        val dao = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao() ?: return
        dao.getNeo3All().forEach {
            val result = Neo3Utils.import(it.label ?: "", it.wif ?: "", "a1234567").first
                ?: run {
                    done.element = false
                    return@forEach
                }
            val wallet = dao.get(it.address ?: "") ?: run {
                done.element = false
                return@forEach
            }
            // Only the first account's address is compared.
            val address = result.accounts[0].address
            if (wallet.address != address) {
                showList.add(Neo3AddressTransformModel(wallet.label ?: "", wallet.address ?: "", address))
                wallet.address = address
                changeList.add(wallet)
            }
        }
    }
}
