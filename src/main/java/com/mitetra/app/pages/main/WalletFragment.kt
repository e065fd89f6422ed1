/*
 * Runs the legacy Neo wallet home screen: a balance with a show/hide toggle, a two-tab pager of
 * asset and NFT lists, shortcuts to scan, receive, manage and add assets, and a button for
 * claiming unclaimed GAS. Data flows from MainViewModel's LiveData and the shared view model's
 * flows into the views, while taps call back into those view models. The claim button is a small
 * state machine whose current label is its state. initClaim and updateClaimStatus derive that
 * label from mViewModel.unClaimed, and the click handler reads it to decide whether to claim, sync
 * or only warn.
 */
package com.mitetra.app.pages.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.dylanc.longan.withArguments
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletBinding
import com.mitetra.app.fragments.AssetsFragment
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.asset.NeoAddAssetsActivity
import com.mitetra.app.pages.common.ScanQRCodeActivity
import com.mitetra.app.pages.wallet.WalletDetailActivity
import com.mitetra.app.pages.wallet.WalletReceiptActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WalletFragment : BaseVBFragment<FragmentWalletBinding, MainViewModel>() {
    /**
     * Built lazily, but the init block forces it at construction. The pager's adapter builds its
     * own pages, so in this class these instances are only used to fill fragmentList.
     */
    private val assetFragment: AssetsFragment by lazy {
        AssetsFragment().withArguments("assetType" to 0)
    }

    private val nftFragment: AssetsFragment by lazy {
        AssetsFragment().withArguments("assetType" to 1)
    }

    /**
     * Indexed by pager position, so the order must stay assets then NFTs to match the assetType
     * each page receives.
     */
    private var tabList = arrayListOf(R.string.wallet_homepage_my_assets, R.string.wallet_homepage_nft_collectibles)
    /**
     * Declared above the init block so it is already assigned when init adds to it. Kotlin runs
     * property initializers and init blocks in source order, so moving this below init would leave
     * it null there.
     */
    var fragmentList: ArrayList<Fragment> = arrayListOf()

    private lateinit var neo3WalletViewModel: Neo3WalletViewModel
    override fun initVM(): MainViewModel {
        neo3WalletViewModel = getFragmentViewModel(Neo3WalletViewModel::class.java)
        return getActivityViewModel(MainViewModel::class.java)
    }

    /**
     * Both pages are created once in the constructor and kept in fragmentList, which sets the
     * number of pages the adapter shows.
     */
    init {
        fragmentList.add(assetFragment)
        fragmentList.add(nftFragment)
    }

    override fun initView() {
        binding.vm = mViewModel

        binding.networkTV.text = getString(R.string.neo_legacy)

        initListener()

        // The end drawable follows the persisted flag: the hide icon when
        // SharedPrefUtils.hideBalance is true, the show icon otherwise. hideBalance() repeats this
        // after each toggle.
        binding.homeWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                requireContext(),
                if (SharedPrefUtils.hideBalance) R.drawable.ic_wallet_hide_pass
                else R.drawable.ic_wallet_show_pass
            ),
            null
        )

        initViewPager()
    }

    /**
     * Stays null until afterAttach registers it, and the add-asset click does nothing while it is
     * null.
     */
    private var addAssetLauncher: ActivityResultLauncher<Intent>? = null

    override fun afterAttach() {
        // Only RESULT_OK makes the view model add the asset; a cancelled or any other result is
        // ignored.
        addAssetLauncher = registerForStartActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mViewModel.addAsset()
            }
        }
    }

    override fun initData() {
        // The wallet is initialised before claims are loaded; the wallet-change collector below
        // repeats the same pair in the same order.
        mViewModel.initWallet()
        mViewModel.loadClaims()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            // refreshFinish has three states: true ends the pull-to-refresh as a success, false as
            // a failure, and null leaves the spinner running.
            if (it.refreshFinish == true) {
                binding.smartListPagerSRL.finishRefresh(true)
            }

            if (it.refreshFinish == false) {
                binding.smartListPagerSRL.finishRefresh(false)
            }
        }

        mViewModel.claimStatus.observe(viewLifecycleOwner) {
            // On a failed claim or sync the label is cleared so it matches none of the four claim
            // labels, which lets initClaim pick claim or sync afresh from the current amounts.
            if (!it) {
                binding.claimBtn.text = null
                DialogUtils.toastError(context, R.string.error_failed)
                initClaim()
            }
        }

        mViewModel.claims.observe(viewLifecycleOwner) {
            // A null claims value leaves the claim area as it is.
            if(it != null) initClaim()
        }

        lifecycleScope.launch {
            sharedViewModel.changeWalletNameState.collect {
                mViewModel.walletName.set(it)
            }
        }

        lifecycleScope.launch {
            // Any running view model work is cancelled first. The wallet and claims reload only
            // when the newly selected wallet is Neo2, and the claim label is cleared in either
            // case so the next updateClaimStatus starts from the amounts.
            sharedViewModel.changeWalletState.collect {
                mViewModel.cancelJob()
                if (SharedPrefUtils.walletType == WalletTypeEnum.Neo2.name) {
                    mViewModel.initWallet()
                    mViewModel.loadClaims()
                }
                binding.claimBtn.text = null
            }
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED. Each emission,
        // including those posted by the pull-to-refresh listener, reloads the claims.
        sharedViewModel.walletRefreshState.flowWithLifecycle(lifecycle).onEach {
            mViewModel.loadClaims()
        }.launchIn(lifecycleScope)
    }

    private fun initViewPager() {
        // With two pages, a limit of 2 keeps both pages created while either one is shown.
        binding.homeWalletVP.offscreenPageLimit = 2
        // The page count comes from fragmentList, but the pages themselves are built by
        // createFragment. FragmentStateAdapter(this) hosts them in this fragment's child fragment
        // manager.
        binding.homeWalletVP.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // createFragment returns a new instance each time; position matches
                // tabList, with 0 for assets and 1 for NFTs.
                return AssetsFragment().withArguments("assetType" to position)
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }

        // context is null once the fragment is detached, and the tab then gets no title.
        TabLayoutMediator(binding.homeWalletAssetTL, binding.homeWalletVP) { tab, position ->
            tab.text = context?.getString(tabList[position])
        }.attach()
    }

    private fun initListener() {
        binding.smartListPagerSRL.setOnRefreshListener {
            // Posting to the shared refresh state reaches the walletRefreshState collector in
            // startObserve, which reloads claims.
            sharedViewModel.setWalletRefreshState(null)
        }

        binding.homeWalletChangeIV.setOnClickListener {
            startActivity(Intent(requireContext(), WalletManageActivity::class.java))
        }

        binding.homeWalletScanIV.setOnClickListener {
            // The integrator is built from the activity, so the scan result is delivered to the
            // host activity rather than to this fragment.
            val intentIntegrator = IntentIntegrator(activity)
                .setCaptureActivity(ScanQRCodeActivity::class.java)
            intentIntegrator.setOrientationLocked(true)
            intentIntegrator.initiateScan()
        }

        binding.avatarIv.setOnClickListener {
            topActivity.startActivity<WalletDetailActivity>()
        }

        binding.homeWalletAddressTV.setOnClickListener {
            topActivity.startActivity<WalletReceiptActivity>()
        }

        binding.homeWalletBalanceTV.setOnClickListener {
            // The flag is flipped first so that hideBalance reads the new value.
            SharedPrefUtils.setHideBalance()
            hideBalance()
        }

        binding.homeWalletAssetsAddIV.setOnClickListener {
            addAssetLauncher?.let {
                // The current pager index becomes the assetType. This button shows only on page 0
                // (see the page callback below), so it is normally 0.
                val bundle = bundleOf("assetType" to binding.homeWalletVP.currentItem)
                val intent = Intent(topActivity, NeoAddAssetsActivity::class.java).putExtras(bundle)
                it.launch(intent)
            }
        }

        binding.claimBtn.setOnClickListener {
            // The label is the state. Claim and sync start a request and move to their in-progress
            // label, and the two in-progress labels only toast. Any other label, such as the
            // cleared one after a success or failure, reruns initClaim.
            when (binding.claimBtn.text.toString()) {
                getString(R.string.wallet_homepage_claim) -> {
                    binding.claimBtn.text = getString(R.string.wallet_homepage_claiming)
                    // Passing false skips the reconciliation and only restyles the button for the
                    // in-progress label just set.
                    updateClaimStatus(false)
                    mViewModel.claim()
                }
                getString(R.string.wallet_homepage_sync) -> {
                    binding.claimBtn.text = getString(R.string.wallet_homepage_syncing)
                    // Adds 12dp of horizontal padding on both sides of the syncing label.
                    binding.claimBtn.setPadding(CommonUtils.dp2px(requireContext(), 12F), 0, CommonUtils.dp2px(requireContext(), 12F), 0)
                    updateClaimStatus(false)
                    mViewModel.claimSync()
                }
                getString(R.string.wallet_homepage_claiming) -> {
                    DialogUtils.toastError(context, R.string.error_claim_claiming)
                }
                getString(R.string.wallet_homepage_syncing) -> {
                    DialogUtils.toast(context, R.string.wallet_homepage_syncing)
                }
                else -> {
                    initClaim()
                }
            }
        }

        binding.homeWalletVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Adding assets is offered only on the assets page, position 0.
                binding.homeWalletAssetsAddIV.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
    }

    private fun hideBalance() {
        binding.homeWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                requireContext(),
                if (SharedPrefUtils.hideBalance) R.drawable.ic_wallet_hide_pass
                else R.drawable.ic_wallet_show_pass
            ),
            null
        )

        // After the icon changes, the money values and the claimable GAS text are rebuilt so they
        // reflect the toggled flag.
        mViewModel.updateMoneyValue()
        initClaim()
    }

    /**
     * The available amount takes precedence. The unavailable amount is shown only when nothing is
     * available, and the whole group hides when both are zero.
     */
    private fun initClaim() {
        binding.lottieClaim.visibility = View.GONE
        if (mViewModel.unClaimed.available > 0) {
            binding.homeWalletClaimGroup.visibility = View.VISIBLE
            // Converting the Double through toString, BigDecimal and toPlainString avoids exponent
            // notation: 1.0E-8 becomes "0.000000010" before masking and the " GAS" suffix.
            binding.homeWalletClaimBalanceTV.text = CommonUtils.hideBalance(BigDecimal(mViewModel.unClaimed.available.toString()).toPlainString()) + " GAS"
            updateClaimStatus()
        } else if (mViewModel.unClaimed.unavailable > 0) {
            binding.homeWalletClaimGroup.visibility = View.VISIBLE
            binding.homeWalletClaimBalanceTV.text = CommonUtils.hideBalance(BigDecimal(mViewModel.unClaimed.unavailable.toString()).toPlainString()) + " GAS"
            updateClaimStatus()
        } else {
            binding.homeWalletClaimGroup.visibility = View.GONE
        }
    }

    /**
     * With isRequest true, the label is first reconciled with unClaimed, and the background and
     * text colour are then set from the resulting label.
     */
    private fun updateClaimStatus(isRequest: Boolean = true) {
        if (isRequest) {
            // A claim counts as done when the label is still claiming and nothing remains
            // available. The success icon and background are then shown and the label is cleared.
            if (binding.claimBtn.text == getString(R.string.wallet_homepage_claiming) && mViewModel.unClaimed.available == 0.0) {
                binding.claimBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_claim_success), null, null, null)
                binding.claimBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_claim_success)
                binding.claimBtn.text = null
            } else if (binding.claimBtn.text == getString(R.string.wallet_homepage_syncing) && mViewModel.unClaimed.available > 0) {
                binding.claimBtn.text = getString(R.string.wallet_homepage_claim)
                finishClaim()
            } else if (mViewModel.unClaimed.available > 0 &&
                binding.claimBtn.text != null &&
                binding.claimBtn.text != getString(R.string.wallet_homepage_claiming)
            ) {
                // This branch covers a fresh or cleared label with an available amount, and it
                // never interrupts a claim in progress.
                binding.claimBtn.text = getString(R.string.wallet_homepage_claim)
                finishClaim()
            } else if (mViewModel.unClaimed.unavailable > 0 &&
                binding.claimBtn.text != null &&
                binding.claimBtn.text != getString(R.string.wallet_homepage_syncing) &&
                binding.claimBtn.text != getString(R.string.wallet_homepage_claiming)
            ) {
                // Offers sync for an unavailable amount unless a claim or sync is already
                // underway. If no branch matches, the label is kept, so a claiming label with
                // available still above zero keeps waiting.
                binding.claimBtn.text = getString(R.string.wallet_homepage_sync)
                finishClaim()
            }
        }

        // Idle labels (claim, sync) and busy labels (syncing, claiming) get different backgrounds;
        // any other label keeps its current background.
        if (binding.claimBtn.text == getString(R.string.wallet_homepage_claim) ||
            binding.claimBtn.text == getString(R.string.wallet_homepage_sync)
        ) {
            binding.claimBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_claim_claim)
            binding.claimBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSyncText))
        } else if (binding.claimBtn.text == getString(R.string.wallet_homepage_syncing) ||
            binding.claimBtn.text == getString(R.string.wallet_homepage_claiming)
        ) {
            binding.claimBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_claim_claiming)
            binding.claimBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSyncText))
        }
    }

    private fun finishClaim() {
        // Removes the success icon that the completed-claim branch sets on the button.
        binding.claimBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}
