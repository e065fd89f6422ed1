/*
 * Takes a wallet name and password from the navigation arguments and creates a wallet when the
 * backup button is pressed. The button first shows a backup tip, then a loader, then creates the
 * wallet on the IO dispatcher. The chainType in the activity-scoped view model chooses the Neo2 or
 * Neo3 utility. A failed creation dismisses the loader and shows an error toast. A successful one
 * is saved, and the screen moves to the wallet backup screen only when the save returns 1.
 */
package com.mitetra.app.pages.wallet

import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentBackupBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 钱包备份
 */
class BackupFragment : BaseVBFragment<FragmentBackupBinding, WalletCreateViewModel>() {
    /**
     * Stays empty until initData runs, and also when no arguments were passed.
     */
    private var name = ""
    private var pass = ""

    override fun initView() {
        initListener()
    }

    override fun initData() {
        name = arguments?.let { BackupFragmentArgs.fromBundle(it).name } ?: ""
        pass = arguments?.let { BackupFragmentArgs.fromBundle(it).pass } ?: ""
    }

    private fun initListener() {
        binding.activityHead.setBack {
            view?.run { Navigation.findNavController(this).navigateUp() }
        }
        binding.backupNowTV.setOnClickListener {
            // Stops when the fragment is detached, because requireContext below would throw.
            context ?: return@setOnClickListener
            DialogUtils.backupTip(requireContext()) {
                val dialog = DialogUtils.loader(
                    childFragmentManager,
                    R.string.login_backup_creating
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    // Pairs true with the created result, or false with null on any exception, so
                    // later code checks first before it unwraps second.
                    val create = try {
                        val information =
                            if (mViewModel.chainType == WalletTypeEnum.Neo2.name) Neo2Utils.createWallet(
                                name,
                                pass
                            ) else Neo3Utils.createWallet(name, pass)
                        true to information
                    } catch (e: Exception) {
                        false to null
                    }
                    CommonUtils.log(create.first.toString())
                    // The loader is closed on Main in both outcomes; allowing state loss avoids a
                    // throw if the fragment state was already saved.
                    withContext(Dispatchers.Main) {
                        dialog.dismissAllowingStateLoss()
                    }
                    if (!create.first) {
                        withContext(Dispatchers.Main) {
                            DialogUtils.toastError(BaseApplication.CONTEXT, R.string.error_failed)
                        }
                        return@launch
                    }
                    // A chainType other than Neo2 or Neo3 ends the coroutine without navigating,
                    // even though creation above used Neo3 for any value other than Neo2.
                    val saved = when (mViewModel.chainType) {
                        WalletTypeEnum.Neo2.name -> {
                            // The first element of the created pair must be non-null here, while
                            // the second is passed on as it is.
                            Neo2Utils.save(BaseApplication.CONTEXT, create.second!!.first!!, create.second!!.second)
                        }
                        WalletTypeEnum.Neo3.name -> {
                            Neo3Utils.save(BaseApplication.CONTEXT, create.second!!.first!!, create.second!!.second)
                        }
                        else -> return@launch
                    }
                    //钱包保存成功
                    if (saved == 1) {
                        withContext(Dispatchers.Main) {
                            // Navigation is skipped when the view was already destroyed.
                            view?.run {
                                Navigation.findNavController(this).navigate(R.id.action_backupFragment_to_walletBackupFragment)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initVM(): WalletCreateViewModel {
        // The view model is taken from the activity, so chainType is shared with the other screens
        // in that activity.
        return getActivityViewModel(WalletCreateViewModel::class.java)
    }

    override fun startObserve() {}
}
