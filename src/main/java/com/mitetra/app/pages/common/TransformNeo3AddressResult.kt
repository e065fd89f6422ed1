/*
 * Chooses the next step once TransformNeo3AddressLoop has filled the shared done flag and lists.
 * Success with changes shows the transform dialog for confirmation. Success without changes marks
 * the migration done and proceeds. Any failure shows a warning whose callback retries through
 * getMigrationConfigs.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.R
import com.mitetra.app.components.DialogNeo3AddressTransform
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.Neo3AddressTransformModel
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlin.jvm.internal.Ref

internal class TransformNeo3AddressResult(
    private val done: Ref.BooleanRef,
    private val changeList: ArrayList<NeoWallet>,
    private val activity: WelcomeActivity,
    private val showList: ArrayList<Neo3AddressTransformModel>
) {

    suspend operator fun invoke() {
        if (done.element) {
            if (changeList.isNotEmpty()) {
                DialogNeo3AddressTransform.show(
                    activity.supportFragmentManager,
                    showList,
                    TransformNeo3AddressDialogResult(activity, changeList)
                )
            } else {
                // In this branch nothing needed rewriting, so the flag is set without any database
                // write.
                SharedPrefUtils.setBoolean("hasTransformNeo3", true)
                activity.getMigrationConfigs()
            }
        } else {
            DialogUtils.assetWarning(
                activity, activity.getString(
                    R.string.transform_neo3_address_failed
                ), TransformNeo3AddressFailed(activity)
            )
        }
    }
}
