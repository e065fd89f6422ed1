package com.mitetra.app.pages.governance

import android.content.IntentFilter
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.R
import com.mitetra.app.adapters.CandidateAdapter
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.broadcasts.BlockBroadCast
import com.mitetra.app.databinding.ActivityGovernanceBinding
import java.math.BigDecimal
import kotlinx.coroutines.launch

class GovernanceActivity : BaseVBActivity<ActivityGovernanceBinding, GovernanceViewModel>() {

    private val adapter by lazy { CandidateAdapter() }
    private val tabList = arrayListOf(
        R.string.candidate,
        R.string.council,
    )

    private val fragmentList = arrayListOf<BaseVBFragment<out ViewBinding, GovernanceViewModel>>(
        CandidateFragment(),
        CouncilFragment()
    )

    override fun initData() {
        mViewModel.getGovernanceBasic()
        lifecycleScope.launch {
            // Validators are fetched before the voted state inside one coroutine, so getVoted only
            // starts after getNeo3Validator returns.
            mViewModel.getNeo3Validator()
            mViewModel.getVoted()
        }

    }

    override fun initVM(): GovernanceViewModel {
        return getActivityViewModel(GovernanceViewModel::class.java)

    }

    override fun initView() {
        binding.viewModel = mViewModel
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setStatusFontDark()

        binding.viewPager.adapter = adapter
        initViewPager()
        initListener()
        initBroadCast()

    }

    private var blockHeight: String? = null
    private var blockBC: BlockBroadCast? = null


    private fun initBroadCast() {
        blockBC = BlockBroadCast()
        blockBC?.setNewBlockListener { _, intent ->
            blockHeight = intent?.getLongExtra("height", 0)?.toString()
            if (blockHeight.isNullOrEmpty()) {
                binding.cycleProgress.setEndProgress(0f)
            } else {
                // progress within the current 21-block cycle
                binding.cycleProgress.setProgress(blockHeight!!.toFloat() % 21 / 21 * 100f)
            }
            binding.cycleProgress.setProgressDuration(100)

            lifecycleScope.launch {
                // The lists are refreshed on every new block, in the same order as on first load.
                mViewModel.getNeo3Validator()
                mViewModel.getVoted()
            }
        }
        // The receiver only listens for the "neo2_new_block" action.
        registerReceiver(blockBC, IntentFilter("neo2_new_block"))
    }

    private fun initViewPager() {
        val fragment = CandidateFragment()
        supportFragmentManager.beginTransaction().add(
            fragment,
            ""
        ).commit()
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {


                override fun createFragment(position: Int): BaseVBFragment<out ViewBinding, GovernanceViewModel> {
                    // The same fragment instances from fragmentList are returned each time, so tab
                    // order follows tabList: candidate first, council second.
                    return fragmentList[position]
                }

                override fun getItemCount(): Int {
                    return fragmentList.size
                }

            }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = getString(tabList[pos])

        }.attach()

    }

    override fun startObserve() {
        mViewModel.governanceState.observe(this) {
            binding.voteAmountTV.text = "${it.votes} ${getString(R.string.ballot)}"
            binding.candidateAmountTV.text = it.validator_num
            binding.councilAmountTV.text = it.committee_num
            if (it.votes.isNotEmpty()) {
                binding.votePercentTV.text =
                    it.votes.toBigDecimal().divide(BigDecimal("10").pow(8)).multiply(BigDecimal(100)).setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "%"
                binding.voteProgressBar.setStartProgress(0f)
                // The bar uses float math with the same 10^8 scale as the text, so very large vote
                // counts can differ slightly from the shown percent.
                binding.voteProgressBar.setEndProgress(it.votes.toFloat() / 100000000 * 100f)
                binding.voteProgressBar.setProgressDuration(500)
                binding.voteProgressBar.startProgressAnimation()
            }
        }
    }

    private fun initListener() {


    }

    override fun onDestroy() {
        super.onDestroy()
        blockBC?.let { unregisterReceiver(it) }
    }
}
