/*
 * Asks the user to approve a site's connection request in a bottom sheet. The site's host, name,
 * icon and the saved address are shown. The companion show method rejects calls while an earlier
 * dialog is still marked showing. The listener receives true from the confirm button or false from
 * the close button. It then receives null from onDismiss.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.dylanc.longan.arguments
import com.dylanc.longan.withArguments
import com.mitetra.app.databinding.DialogDappConnectBinding
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.net.URL

class DialogDappConnect : BaseBottomSheetDialog<DialogDappConnectBinding>() {

    private var onDismissListener: ((confirm: Boolean?) -> Unit)? = null

    private val iconUrl: String? by arguments("iconUrl")

    private val favicon: Bitmap? by arguments("favicon")

    fun setOnDismissListener(listener: (confirm: Boolean?) -> Unit) {
        this.onDismissListener = listener
    }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        val host = try {
            URL(requireArguments().getString("url")).host
        } catch (e: Exception) {
            ""
        }

        binding.urlTV.text = host

        binding.nameTV.text = requireArguments().getString("name")

        // A blank or null iconUrl falls back to the favicon bitmap passed in the arguments.
        ImageUtils.set(requireContext(), binding.logoIV, if (iconUrl.isNullOrBlank()) {
            favicon
        } else {
            iconUrl
        }, 35, true)

        binding.addressTV.text = SharedPrefUtils.getAddress()
        binding.closeIV.setOnClickListener {
            onDismissListener?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.confirmTV.setOnClickListener {
            onDismissListener?.invoke(true)
            dismissAllowingStateLoss()
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // This runs on every dismissal, including those started by the buttons. So the listener
        // sees null after true or false, and sees only null when the sheet is closed another way.
        onDismissListener?.invoke(null)
    }

    companion object {
        private var showing = false

        fun show(
            manager: FragmentManager,
            name: String? = null,
            url: String,
            iconUrl: String? = null,
            favicon: Bitmap? = null,
            callback: (confirm: Boolean?) -> Unit
        ) {
            if (showing) return
            showing = true
            DialogDappConnect().apply {
                withArguments(
                    "url" to url, "iconUrl" to iconUrl, "favicon" to favicon, "name" to name
                )
            }.apply {
                setOnDismissListener(callback)
            }.show(manager, "DialogDappConnect")
        }

    }
}
