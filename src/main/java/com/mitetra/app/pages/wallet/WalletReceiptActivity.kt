/*
 * Shows the stored wallet address as text and as a QR code, and lets the user copy or share it.
 * `initView` sets the status bar colour, fills in the address, and then attaches the click
 * listeners.
 */
package com.mitetra.app.pages.wallet

import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivityWalletReceiptBinding
import com.mitetra.app.utils.QRCodeUtils
import com.mitetra.app.utils.SharedPrefUtils

class WalletReceiptActivity : BaseBindingActivity<ActivityWalletReceiptBinding>() {
    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorLineDialog))
        initWallet()
        initListener()
    }

    private fun initListener() {
        // Tapping either the copy button or the address text copies the address currently
        // displayed.
        binding.copyTV.setOnClickListener { copy(binding.walletReceiptAddressTV.text.toString()) }
        binding.walletReceiptAddressTV.setOnClickListener { copy(binding.walletReceiptAddressTV.text.toString()) }
        binding.shareTV.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.walletReceiptAddressTV.text)
                type = "text/plain"
            }
            // The share chooser is opened with an empty title.
            val shareIntent = Intent.createChooser(sendIntent, "")
            startActivity(shareIntent)
        }
    }

    private fun initWallet() {
        val address = SharedPrefUtils.getAddress()
        binding.walletReceiptAddressTV.text = address

        // If QR generation returns null, the image view keeps its previous content.
        val qrCode = QRCodeUtils.generate(address, this, 140)
        qrCode?.let {
            binding.walletReceiptQrCodeIV.setImageBitmap(qrCode)
        }
    }
}
