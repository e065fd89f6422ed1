package com.mitetra.app.pages.governance

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.mitetra.app.R
import com.mitetra.app.adapters.CandidateAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentCouncilBinding
import com.mitetra.app.models.Neo3.GovernanceItem
import com.mitetra.app.utils.CommonUtils
import java.math.BigDecimal

class CouncilFragment : BaseVBFragment<FragmentCouncilBinding, GovernanceViewModel>() {

    private val adapter by lazy { CandidateAdapter(1) }

    override fun initVM(): GovernanceViewModel {
        // The ViewModel is scoped to the host activity, so this fragment shares uiState with
        // GovernanceActivity and the candidate tab instead of owning its own copy.
        return ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(GovernanceViewModel::class.java)
    }

    override fun initView() {

        binding.rv.adapter = adapter
        initAdapter()
        initListener()

    }

    override fun initData() {

        mViewModel.getCommittees()


    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            if (it.committeesList != null) {
                // A null committees list leaves the previous rows in place; only a non-null list
                // replaces them.
                adapter.setNewInstance(it.committeesList as MutableList<GovernanceItem>)
            }
        }
    }

    private fun initAdapter() {
        adapter.setEmptyView(CommonUtils.getEmptyView(requireContext(), "~"))
        // The empty view is hidden at first so the "~" placeholder does not flash before the first
        // committees result arrives.
        adapter.emptyLayout?.visibility = View.GONE
    }

    private fun initListener() {
        adapter.addChildClickViewIds(R.id.governanceItemBoxCL)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GovernanceItem

            if (view.id == R.id.governanceItemBoxCL) {
                val intent = Intent(context, GovernanceDetailActivity::class.java)
                if (item.votes.isNotEmpty())
                    // Votes are divided by 10^8, then scaled to percent, e.g. "150000000" gives
                    // 1.5 and then "150%". The extra is skipped when votes is empty, because
                    // toBigDecimal would throw on "".
                    intent.putExtra(
                        "percent",
                        item.votes.toBigDecimal().divide(BigDecimal("10").pow(8)).multiply(
                            BigDecimal(
                                100
                            )
                        ).setScale(6, BigDecimal.ROUND_HALF_UP)
                            .stripTrailingZeros().toPlainString() + "%"
                    )
                intent.putExtra("data", item)
                // The rank text is one-based, so a value of 0 shows as "#1".
                intent.putExtra("position", "#${position + 1}")
                intent.putExtra("isCouncil", 1)
                activity?.startActivity(intent)
            }
        }
    }


}
