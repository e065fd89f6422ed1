/*
 * Shows the WIF stored for the current address, both as a QR code and as text, and lets the user
 * copy it or finish the flow. initView reads the WIF on the IO dispatcher and then fills the views
 * back on the main thread. A null database, DAO or result leaves both views empty. The
 * "showButton" argument controls whether the complete button and title are visible.
 */
package com.mitetra.app.pages.wallet

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseBindingFragment
import com.mitetra.app.databinding.FragmentWalletBackupBinding
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.QRCodeUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletBackupFragment : BaseBindingFragment<FragmentWalletBackupBinding>() {

    override fun initView() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before the lookup returns.
        lifecycleScope.launch {
            val wif = withContext(Dispatchers.IO) {
                MiteTraDatabase.getInstance(requireContext())?.neoWalletDao()?.getWIF(SharedPrefUtils.getAddress())
            }
            wif?.let {
                // The QR code is 130 in size. If generate returns null, the image is left
                // unchanged but the text is still set below.
                val bitmap = QRCodeUtils.generate(it, BaseApplication.CONTEXT, 130)
                if (bitmap != null) binding.walletBackupQrCodeIV.setImageBitmap(bitmap)
                binding.walletBackupWifTV.text = it
            }

        }

        // A missing bundle and a missing key both give true, so the button and title are hidden
        // only when a caller passes false.
        val showButton = arguments?.getBoolean("showButton", true) ?: true
        binding.walletBackupCompleteTV.visibility = if (showButton) View.VISIBLE else View.GONE
        binding.walletBackupTitleTV.visibility = if (showButton) View.VISIBLE else View.GONE
        initListener()
    }

    private fun initListener() {
        binding.walletBackupWifTV.setOnClickListener {
            CommonUtils.copy(BaseApplication.CONTEXT, binding.walletBackupWifTV.text.toString())
        }

        binding.walletBackupCompleteTV.setOnClickListener {
            val intent = Intent(BaseApplication.CONTEXT, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task,
            // dropping the wallet screens from the back stack. finish() then closes the host
            // activity as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity?.finish()
        }
    }
}
