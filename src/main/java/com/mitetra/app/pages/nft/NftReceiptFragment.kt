/*
 * Shows a receive screen for the current wallet: its first account's address as text and as a QR
 * code, plus a button that copies that address. initView first sets a QR bitmap encoding the fixed
 * text "Test". initWallet then loads the wallet file named by SharedPrefUtils.address, parses it
 * with Gson, and replaces that bitmap with one for the address.
 */
package com.mitetra.app.pages.nft

import android.graphics.Bitmap
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.mitetra.app.base.BaseBindingFragment
import com.mitetra.app.databinding.FragmentNftReceiptBinding
import com.mitetra.app.models.AccountModel
import com.mitetra.app.models.WalletModel
import com.mitetra.app.utils.FileUtils
import com.mitetra.app.utils.QRCodeUtils
import com.mitetra.app.utils.SharedPrefUtils

class NftReceiptFragment : BaseBindingFragment<FragmentNftReceiptBinding>() {

    private var walletModel: WalletModel? = null
    private val gson = Gson()

    override fun initView() {
        val qrCodeBmp: Bitmap? = context?.let { QRCodeUtils.generate("Test", it, 140) }
        qrCodeBmp?.let {
            binding.nftReceiptQrCodeIV.setImageBitmap(it)
        }
        // Runs after the first QR image is set, so the address QR replaces it whenever the wallet
        // loads.
        initWallet()
        initListener()
    }

    private fun initListener() {
        binding.activityHead.setBack { view?.let { Navigation.findNavController(it).navigateUp() } }

        binding.nftReceiptCopyAddressTV.setOnClickListener {
            // Copies whatever the address view shows, which stays empty if initWallet found no
            // wallet.
            copy(binding.nftReceiptAddressTV.text.toString())
        }
    }

    private fun initWallet() {
        val fileStr: String? = context?.let { FileUtils.readWalletFile(it, SharedPrefUtils.address) }
        // Gson returns null for a null string, so a missing context or file leaves walletModel
        // null and skips the address and QR updates.
        walletModel = gson.fromJson(fileStr, WalletModel::class.java)
        var qrCodeBmp: Bitmap? = null
        walletModel?.let { walletModel ->
            binding.nftReceiptAddressTV.text = walletModel.accounts[0].address
            context?.let {
                qrCodeBmp = QRCodeUtils.generate(walletModel.accounts[0].address, it, 140)
            }
        }
        qrCodeBmp?.let {
            binding.nftReceiptQrCodeIV.setImageBitmap(it)
        }
    }

}
