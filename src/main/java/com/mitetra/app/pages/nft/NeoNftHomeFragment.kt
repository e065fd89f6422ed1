/*
 * Shows one collection's header (name, blurred banner, avatar and an optional description) above a
 * two-tab pager that holds a token list and a transaction list. All of them read the
 * activity-scoped NeoTransferViewModel. initView draws the header from the nftImage and nftName
 * that the activity has already set. For Neo2, initData also requests the NFT detail. startObserve
 * then fills in the description from that detail, and the images too if nftImage was blank. The
 * avatar opens the receive page and the search icon opens search.
 */
package com.mitetra.app.pages.nft

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dylanc.longan.addStatusBarHeightToMarginTop
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentNeo3NftHomeBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.loadNFTImage
import com.mitetra.app.utils.loadNFTImageBlur
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NeoNftHomeFragment : BaseVBFragment<FragmentNeo3NftHomeBinding, NeoTransferViewModel>() {
    /**
     * The fragments listed here set the page count, and createFragment builds a new instance of
     * the same type by position, so the order must match tabList.
     */
    val fragmentList = arrayListOf<Fragment>(NftTokenListFragment(), NftTransactionListFragment())
    /**
     * These are string resource ids for the tab titles, read by pager position in the
     * TabLayoutMediator. The list must be the same length as fragmentList and in the same order.
     */
    private val tabList = arrayListOf<Int>(R.string.wallet_collectibles_list, R.string.wallet_nft_transaction)

    override fun initVM(): NeoTransferViewModel = getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        binding.backIV.addStatusBarHeightToMarginTop()
        binding.avatarIV.addStatusBarHeightToMarginTop()
        binding.searchIV.addStatusBarHeightToMarginTop()
        binding.nftNameTV.text = mViewModel.nftName
        binding.descriptionCTL.isVisible = mViewModel.chainType == WalletTypeEnum.Neo2.name
        binding.searchIV.isVisible = mViewModel.chainType == WalletTypeEnum.Neo3.name
        // A blank image is skipped here. For Neo2 the detail observer can supply one later.
        if (mViewModel.nftImage.isNotBlank()) {
            binding.bannerIV.loadNFTImageBlur(mViewModel.nftImage, suffix = null, blurRadius = 20f, blurSampling = 2f)
            binding.avatarIV.loadNFTImage(mViewModel.nftImage, null, 50f, false)
        }
        initViewPager()
        initListener()
    }

    override fun initData() {
        if (mViewModel.chainType == WalletTypeEnum.Neo2.name) mViewModel.getNFTDetail()
    }

    override fun startObserve() {
        // Collection stops once the lifecycle falls below CREATED. It only acts on states that
        // carry an nftDetail.
        mViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            if (it.nftDetail != null) {
                val nft = it.nftDetail
                binding.descriptionTV.text = nft?.description
                binding.descriptionCTL.isVisible = !nft?.description.isNullOrBlank()
                // Images from the detail are used only when nothing came from the intent or the
                // contract logo, so they never replace an image already shown.
                if (mViewModel.nftImage.isBlank()) {
                    binding.bannerIV.loadNFTImageBlur(nft?.image_url, suffix = null, blurRadius = 20f, blurSampling = 2f)
                    binding.avatarIV.loadNFTImage(nft?.image_url, null, 50f, false)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initViewPager() {
        binding.nftProjectVP.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // A new fragment is built for each request instead of reusing the fragmentList
                // entries. Position 0 gives the token list and any other position gives the
                // transaction list.
                return if (position == 0) NftTokenListFragment() else NftTransactionListFragment()
            }
        }

        // attach links tab selection to the pager pages. Each tab title is looked up in tabList by
        // its position.
        TabLayoutMediator(binding.nftProjectTL, binding.nftProjectVP) { tab, position ->
            tab.text = BaseApplication.CONTEXT.getString(tabList[position])
        }.attach()
    }

    private fun initListener() {
        binding.backIV.setOnClickListener { requireActivity().finish() }
        // The collection's avatar opens the receive page: the wallet's address and its QR code
        binding.avatarIV.setOnClickListener { view?.findNavController()?.safeNavigate(NeoNftHomeFragmentDirections.actionHomeFragmentToNftReceiptFragment()) }
        // Toggles the description between collapsed and expanded
        binding.descriptionTV.setOnClickListener {
            // A maxLines value of exactly 2 counts as collapsed, so a tap expands to 1000 lines.
            // Any other value collapses back to 2.
            if (binding.descriptionTV.maxLines == 2) binding.descriptionTV.maxLines = 1000 else binding.descriptionTV.maxLines = 2
        }
        binding.searchIV.setOnClickListener {
            // The search key is cleared before navigating, so the search page opens with no query.
            mViewModel.searchKey.set("")
            view?.findNavController()?.safeNavigate(NeoNftHomeFragmentDirections.actionHomeFragmentToNeoNFTSearchFragment())
        }
    }
}
