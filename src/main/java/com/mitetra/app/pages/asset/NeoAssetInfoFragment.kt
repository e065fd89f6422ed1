/*
 * Shows the token contract address passed in the arguments, copies it when tapped, and asks the
 * shared view model to load that contract's token info.
 */
package com.mitetra.app.pages.asset

import com.dylanc.longan.arguments
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentNeoAssetInfoBinding

class NeoAssetInfoFragment : BaseVBFragment<FragmentNeoAssetInfoBinding, NeoAddAssetsViewModel>() {

    private val contract: String? by arguments("contract")

    override fun initVM(): NeoAddAssetsViewModel {
        return getActivityViewModel(NeoAddAssetsViewModel::class.java)
    }

    override fun initView() {
        binding.vm = mViewModel
        binding.contractTV.text = contract
        binding.contractTV.setOnClickListener { copy(contract.orEmpty()) }
    }

    override fun initData() {
        mViewModel.assetInfo.set(null)
        // The `!!` throws when the "contract" argument is missing, so this fragment must always be
        // created with it; the old assetInfo is cleared first, so a previous token's info is not
        // shown while this request runs.
        mViewModel.getTokenInfo(contract!!)
    }

    override fun startObserve() {

    }
}
