/*
 * Shows a single NFT, taken from the nftData that the shared view model already holds, with its
 * name, token id, description and image. It offers a back button and a button that goes to the
 * send page. Values in the nested info object are used first and the top-level fields are the
 * fallback. When the item has no image of its own, the collection image nftImage is shown instead.
 */
package com.mitetra.app.pages.nft

import androidx.navigation.findNavController
import com.dylanc.longan.addStatusBarHeightToMarginTop
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentNftItemDetailBinding
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.ifNullOrBlank
import com.mitetra.app.utils.loadNFTImage
import com.mitetra.app.utils.loadNFTImageBlur
import com.mitetra.app.utils.safeNavigate

class NeoNftItemDetailFragment : BaseVBFragment<FragmentNftItemDetailBinding, NeoTransferViewModel>() {

    override fun initVM(): NeoTransferViewModel = getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        binding.backIV.addStatusBarHeightToMarginTop()
        binding.tokenIV.addStatusBarHeightToMarginTop()
        val nftVal = mViewModel.nftData
        // For example, info.name "Cat" with token_id 7 gives "Cat #7". If info.name is null, the
        // top-level name is used.
        binding.tokenNameTV.text = "${nftVal?.info?.name ?: nftVal?.name} #${nftVal?.token_id}"
        binding.tokenDescriptionTV.text = nftVal?.info?.description ?: nftVal?.description
        // A null or blank info.image falls back to the collection's nftImage, and the same rule
        // applies to the token image below.
        binding.bannerIV.loadNFTImageBlur(nftVal?.info?.image.ifNullOrBlank { mViewModel.nftImage }, suffix = null, blurRadius = 20f, blurSampling = 2f)
        binding.tokenIV.loadNFTImage(nftVal?.info?.image.ifNullOrBlank { mViewModel.nftImage }, null, 50f, true)
        initListener()
    }

    override fun initData() {}

    override fun startObserve() {}

    private fun initListener() {
        binding.backIV.setOnClickListener { view?.findNavController()?.navigateUp() }
        // When the send page opens, the activity's destination listener clears any earlier
        // transaction.
        binding.sendTV.setOnClickListener { view?.findNavController()?.safeNavigate(NeoNftItemDetailFragmentDirections.actionNeoNftItemDetailFragmentToNeoNftSendFragment()) }
    }

}
