/*
 * Drives the Neo N3 wallet home screen: the balance, the address, a pager with asset and NFT tabs,
 * and a GAS claim button. The view model returned by initVM serves the wallet and balance data,
 * and the fragment-scoped Neo3WalletViewModel holds the unclaimed GAS and the claim state. That
 * state lives in neo3WalletViewModel.claimStatus and usually moves Claim, Claiming, Success, then
 * back to Claim. After each change the fragment makes to it, the fragment calls updateClaimUI,
 * which redraws the button and the Lottie animation from that value alone. Wallet switches, name
 * changes and refresh requests arrive as flows on sharedViewModel and reset or reload the claim
 * data.
 */
package com.mitetra.app.pages.main

import android.animation.Animator
import android.app.Activity.RESULT_OK
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieDrawable
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.topActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletBinding
import com.mitetra.app.fragments.Neo3AssetsFragment
import com.mitetra.app.models.ClaimStatus
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.asset.NeoAddAssetsActivity
import com.mitetra.app.pages.common.ScanQRCodeActivity
import com.mitetra.app.pages.nft.Neo3NftFragment
import com.mitetra.app.pages.wallet.WalletDetailActivity
import com.mitetra.app.pages.wallet.WalletReceiptActivity
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class Neo3WalletFragment : BaseVBFragment<FragmentWalletBinding, MainViewModel>() {

    /**
     * Stays null until afterAttach registers it. The add-asset button launches through it, so taps
     * made before registration do nothing.
     */
    private var addAssetLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned inside initVM, so reading it before initVM runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var neo3WalletViewModel: Neo3WalletViewModel
    /**
     * Lazy, so exactly one instance exists, and fragmentList and the pager adapter hand out that
     * same object.
     */
    private val assetFragment by lazy {
        Neo3AssetsFragment()
    }
    private val nftFragment by lazy {
        Neo3NftFragment()
    }
    /**
     * The order must match fragmentList: index 0 is the assets tab and index 1 is the NFT tab.
     * TabLayoutMediator picks each title by position.
     */
    private var tabList = arrayListOf<Int>(R.string.wallet_homepage_my_assets, R.string.wallet_homepage_nft_collectibles)
    /**
     * Holds the current subscription to claimObservable. It is disposed before each resubscribe,
     * on a wallet change and in onDestroy, so at most one subscription stays active.
     */
    var disposable: Disposable? = null

    /**
     * Building this list in the property initializer forces both lazy fragments to be created when
     * this fragment is constructed.
     */
    var fragmentList = arrayListOf<Fragment>(assetFragment, nftFragment)

    /**
     * Assigns neo3WalletViewModel as a side effect before returning, so the claim view model is
     * ready before initView and the observers use it.
     */
    override fun initVM(): MainViewModel {
        neo3WalletViewModel =
            getFragmentViewModel(Neo3WalletViewModel::class.java)
        return getActivityViewModel(MainViewModel::class.java)
    }

    override fun afterAttach() {
        // A result of RESULT_OK from the add-asset screen makes the view model add the asset; any
        // other result code is ignored.
        addAssetLauncher = registerForStartActivityResult {

            if (it.resultCode == RESULT_OK) {
                mViewModel.addAsset()
            }

        }
    }

    override fun initView() {
        binding.vm = mViewModel
        binding.networkTV.text = getString(R.string.neo_n3)
        initListener()
        // Sets the eye icon from the stored hideBalance flag, using the same choice as
        // hideBalance() but without recomputing the money values.
        binding.homeWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(
                requireContext(),
                if (SharedPrefUtils.hideBalance) {
                    R.drawable.ic_wallet_hide_pass
                } else {
                    R.drawable.ic_wallet_show_pass
                }
            ), null
        )
        initViewPager()
    }


    override fun initData() {
        mViewModel.initWallet()
        // The unclaimed amount is not returned here; it comes back later through
        // neo3WalletViewModel.uiState and reaches initClaim.
        neo3WalletViewModel.loadClaims()
    }

    override fun startObserve() {
        // A true refreshFinish ends the pull-to-refresh as a success and false ends it as a
        // failure. Null leaves the refresh indicator running.
        mViewModel.uiState.observe(viewLifecycleOwner) { uiModel ->
            uiModel.refreshFinish?.let {
                if (it) {
                    binding.smartListPagerSRL.finishRefresh(true)
                }
            }
            uiModel.refreshFinish?.let {
                if (!it) {
                    binding.smartListPagerSRL.finishRefresh(false)
                }
            }
        }
        neo3WalletViewModel.uiState.observe(viewLifecycleOwner) { uiModel ->
            uiModel.unClaimed?.let {
                initClaim()
            }

            // Runs only when claimStatus is true. The old subscription is disposed first, and the
            // new one observes claimObservable on the main thread. If claimObservable is null, the
            // safe calls leave disposable null and nothing is subscribed.
            uiModel.claimStatus?.takeIf { it }?.let {
                try {

                    disposable?.dispose()
                    disposable = null
                    disposable = neo3WalletViewModel.claimObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                        {
                        },
                        {
                        },
                        {
                            // Completion alone marks the claim as done. Clearing the observable
                            // stops a later emission from subscribing to a finished claim, and
                            // updateClaimUI then plays the success animation.
                            neo3WalletViewModel.claimStatus = ClaimStatus.Success
                            neo3WalletViewModel.claimObservable = null
                            updateClaimUI()
                        },
                    )
                } catch (e: Exception) {
                }

            }

            uiModel.claimError?.let {
                // Shows the error, then returns the button to Claim so the user can try again.
                DialogUtils.toastError(requireContext(), it, Toast.LENGTH_LONG)
                neo3WalletViewModel.claimStatus = ClaimStatus.Claim
                updateClaimUI()
            }
        }

        lifecycleScope.launch {
            // On a wallet switch, all in-flight claim work and its UI are torn down first.
            // Listeners are removed so a success listener from an earlier claim cannot reset state
            // for the new wallet. Data reloads only when the stored wallet type is Neo3.
            sharedViewModel.changeWalletState.collect {
                disposable?.dispose()
                disposable = null
                neo3WalletViewModel.cancelJob()
                neo3WalletViewModel.claimObservable = null
                neo3WalletViewModel.claimStatus = ClaimStatus.Claim
                binding.lottieClaim.apply {
                    cancelAnimation()
                    removeAllAnimatorListeners()
                }
                updateClaimUI()
                binding.homeWalletClaimGroup.visibility = View.GONE
                if (SharedPrefUtils.walletType == WalletTypeEnum.Neo3.name) {
                    mViewModel.initWallet()
                    neo3WalletViewModel.loadClaims()
                }
            }
        }

        lifecycleScope.launch {
            sharedViewModel.changeWalletNameState.collect {
                mViewModel.walletName.set(it)
            }
        }

        // flowWithLifecycle collects only while the fragment is at least STARTED, so refreshes
        // emitted while it is stopped do not reload claims.
        sharedViewModel.walletRefreshState.flowWithLifecycle(lifecycle).onEach {
            neo3WalletViewModel.loadClaims()
        }.launchIn(lifecycleScope)
    }

    private fun initViewPager() {
        // With two pages, a limit of 1 keeps both tab fragments alive while the user switches
        // between them.
        binding.homeWalletVP.offscreenPageLimit = 1
        // The adapter returns the prebuilt instances from fragmentList instead of creating new
        // fragments on each call.
        binding.homeWalletVP.adapter = object : FragmentStateAdapter(this@Neo3WalletFragment) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        TabLayoutMediator(binding.homeWalletAssetTL, binding.homeWalletVP) { tab, position ->
            run {
                // If the fragment is detached, context is null and the tab text is set to null.
                tab.text = context?.getString(tabList[position])
            }
        }.attach()

    }

    private fun initListener() {
        // This bundle is used only by the receipt screen launched from the address click.
        val options = ActivityOptions.makeCustomAnimation(
            activity, R.anim.slide_enter_this, R.anim.slide_enter_that

        ).toBundle()

        binding.smartListPagerSRL.setOnRefreshListener {
            // Emitting on the shared state is the refresh trigger; collectors of walletRefreshState
            // reload the claim data.
            sharedViewModel.setWalletRefreshState(null)
        }

        binding.homeWalletChangeIV.setOnClickListener {
            startActivity(
                Intent(requireContext(), WalletManageActivity::class.java)
            )
        }

        binding.homeWalletScanIV.setOnClickListener {
            // The integrator is built with the activity, so the scan result goes to the host
            // activity's onActivityResult, not to this fragment.
            IntentIntegrator(activity).setCaptureActivity(ScanQRCodeActivity::class.java)
                .apply {
                    setOrientationLocked(
                        true
                    )
                }.initiateScan()
        }


        binding.avatarIv.setOnClickListener {
            topActivity.startActivity(
                Intent(topActivity, WalletDetailActivity::class.java).putExtras(bundleOf())
            )
        }

        binding.homeWalletAddressTV.setOnClickListener {
            val intent = Intent(context, WalletReceiptActivity::class.java)
            activity?.startActivity(intent, options)
        }

        binding.homeWalletBalanceTV.setOnClickListener {
            // Flips the stored flag first, so hideBalance reads the new value when it redraws the
            // icon and money values.
            SharedPrefUtils.setHideBalance()
            hideBalance()
        }
        binding.homeWalletAssetsAddIV.setOnClickListener { _ ->

            addAssetLauncher?.launch(
                Intent(topActivity, NeoAddAssetsActivity::class.java).putExtras(bundleOf("assetType" to 0))
            )
        }


        binding.claimBtn.setOnClickListener {
            // Taps are ignored while claiming or showing success. claim() starts the work, and its
            // observable arrives later through the uiState claimStatus branch.
            if (neo3WalletViewModel.claimStatus == ClaimStatus.Claim) {
                neo3WalletViewModel.claim()
                neo3WalletViewModel.claimStatus = ClaimStatus.Claiming
                updateClaimUI()
            }
        }

        binding.homeWalletVP.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The add-asset button is shown only on page 0, the assets tab.
                binding.homeWalletAssetsAddIV.isVisible = position == 0

            }
        })
    }

    private fun hideBalance() {
        binding.homeWalletBalanceTV.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(
                requireContext(),
                if (SharedPrefUtils.hideBalance) {
                    R.drawable.ic_wallet_hide_pass
                } else {
                    R.drawable.ic_wallet_show_pass
                }
            ), null
        )
        mViewModel.updateMoneyValue()
    }

    /**
     * Example: an unClaimed of 150000000 divided by 10^8 gives 1.5, shown as "1.5 GAS"; zero shows
     * "0 GAS". Dividing by a power of ten is always exact, so BigDecimal.divide cannot throw here.
     * toPlainString avoids exponent notation.
     */
    private fun initClaim() {
        val preClaimStatus = neo3WalletViewModel.claimStatus
        binding.homeWalletClaimBalanceTV.text = neo3WalletViewModel.run {
            unClaimed.divide(BigDecimal.TEN.pow(8)).stripTrailingZeros().toPlainString()
        }.plus(" GAS")

        // With a positive amount, the group is shown, and a finished Success resets to Claim so
        // the button works again; Claiming is left alone. With zero or less, the group is hidden
        // in the Claim and Success states but stays visible while a claim is running.
        if (neo3WalletViewModel.unClaimed > BigDecimal.ZERO) {
            binding.homeWalletClaimGroup.visibility = View.VISIBLE
            when (neo3WalletViewModel.claimStatus) {
                ClaimStatus.Success -> {
                    neo3WalletViewModel.claimStatus = ClaimStatus.Claim
                }
                else -> {}
            }
        } else {
            when (neo3WalletViewModel.claimStatus) {
                ClaimStatus.Claim -> {
                    binding.homeWalletClaimGroup.visibility = View.GONE
                }
                ClaimStatus.Success -> {
                    binding.homeWalletClaimGroup.visibility = View.GONE
                    neo3WalletViewModel.claimStatus = ClaimStatus.Claim
                }
                else -> {}
            }
        }
        // Redraws only when this method changed the status, which avoids restarting an animation
        // that is already running.
        if (preClaimStatus != neo3WalletViewModel.claimStatus) updateClaimUI()
    }

    /**
     * Redraws the button and the Lottie view from claimStatus alone, so every status change must
     * be followed by a call to this method.
     */
    fun updateClaimUI() {
        when (neo3WalletViewModel.claimStatus) {
            ClaimStatus.Claim -> {
                binding.claimBtn.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.shape_claim_claim
                )
                binding.claimBtn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorClaimText
                    )
                )
                binding.claimBtn.text = getString(R.string.wallet_homepage_claim)
                binding.lottieClaim.apply {
                    visibility = View.GONE
                }
            }
            ClaimStatus.Claiming -> {
                binding.claimBtn.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.shape_claim_claiming
                )
                binding.claimBtn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorClaimButton
                    )
                )
                binding.lottieClaim.apply {
                    // Loops the loading animation until the status changes. Removing animator
                    // listeners drops any success listener left from an earlier claim.
                    visibility = View.VISIBLE
                    repeatCount = LottieDrawable.INFINITE
                    setAnimation(R.raw.lottie_loading)
                    addLottieOnCompositionLoadedListener {
                        playAnimation()
                    }
                    removeAllAnimatorListeners()
                }
            }
            ClaimStatus.Success -> {
                binding.claimBtn.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.shape_claim_success
                )
                binding.claimBtn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorClaimButton
                    )
                )
                binding.lottieClaim.apply {
                    visibility = View.VISIBLE
                    setAnimation(R.raw.lottie_success)
                    repeatCount = 0
                    // Plays once. When it ends, the listener below resets the status to Claim,
                    // hides the claim group and redraws the button.
                    addLottieOnCompositionLoadedListener {
                        playAnimation()
                    }
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            neo3WalletViewModel.claimStatus = ClaimStatus.Claim
                            binding.homeWalletClaimGroup.visibility = View.GONE
                            updateClaimUI()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
            }

        }
    }

    override fun onDestroy() {
        // Disposes the claim subscription so its completion callback cannot touch the binding
        // after the fragment is destroyed.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }


}
