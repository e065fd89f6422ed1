/*
 * Binds the create form to the activity-scoped WalletCreateViewModel. When the view model's state
 * reports submit, it navigates to the backup screen, passing the chain type, name and password.
 */
package com.mitetra.app.pages.wallet

import androidx.navigation.findNavController
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletCreateBinding
import com.mitetra.app.utils.safeNavigate

class WalletCreateFragment : BaseVBFragment<FragmentWalletCreateBinding, WalletCreateViewModel>() {

    override fun initVM(): WalletCreateViewModel {
        // Activity scope lets this fragment see the chainType that the activity set.
        return getActivityViewModel(WalletCreateViewModel::class.java)
    }

    override fun initView() {
        binding.setViewModel(mViewModel)
    }

    override fun initData() {
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner, { state ->
            if (state.submit) {
                val controller = view?.findNavController()
                if (controller != null) {
                    // name and pass are non-null here because check() rejects blank values before
                    // submit is ever emitted.
                    val direction = WalletCreateFragmentDirections.actionWalletCreateFragmentToBackupFragment(mViewModel.chainType, mViewModel.name.get()!!, mViewModel.pass.get()!!)
                    controller.safeNavigate(direction)
                }
            }
        })
    }
}
