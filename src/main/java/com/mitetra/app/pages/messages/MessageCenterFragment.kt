/*
 * Shows one paged list of messages, either transaction messages (type 0) or system messages (type
 * 1), chosen by the "type" argument. All loading goes through the activity-scoped
 * MessageCenterViewModel. Its single UI-state LiveData is filtered by type, so sibling fragments
 * on the same activity can share it. Refresh reloads the list from the start, and load-more passes
 * the adapter's maxId() as the paging cursor. Tapping an item marks it read both locally and
 * through the view model, then opens the transaction detail or the message detail screen.
 */
package com.mitetra.app.pages.messages

import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.topActivity
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentMessageBinding
import com.mitetra.app.models.Msg
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.utils.CommonUtils

class MessageCenterFragment : BaseVBFragment<FragmentMessageBinding, MessageCenterViewModel>() {

    /**
     * 0 selects transaction messages and 1 selects system messages; any other value loads and
     * shows nothing.
     */
    private var type = 0

    private lateinit var adapter: MessageCenterAdapter

    /**
     * This depends on type, which is only set from the fragment arguments in initView.
     */
    override fun initData() {
        when (type) {
            0 -> {
                mViewModel.getTransactionMessageList()
            }
            1 -> {
                mViewModel.getSystemMessageList()
            }
        }

    }

    override fun startObserve() {
        // Because the view model is shared across the activity, states meant for the other tab
        // arrive here too; a state with a null type is not filtered out.
        mViewModel.getUiState().observe(viewLifecycleOwner, { uiState ->
            if (uiState.type != null && uiState.type != type) return@observe

            if (uiState.isRefresh == true) {
                binding.smartListPagerSRL.finishRefresh(uiState.isSuccess == true)
            }

            // A load-more state appends its page here, and the replacing branches below skip it
            // through their isLoadMore check.
            if (uiState.isLoadMore == true) {
                if (uiState.noMoreData == true) {
                    binding.smartListPagerSRL.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartListPagerSRL.finishLoadMore(uiState.isSuccess == true)
                }

                when (type) {
                    0 -> {
                        if (uiState.transactionMessageList != null) {
                            adapter.addData(uiState.transactionMessageList!!)
                        }
                    }

                    1 -> {
                        if (uiState.systemMessageList != null) {
                            adapter.addData(uiState.systemMessageList!!)
                        }
                    }

                }
            }

            // Any non-load-more state carrying this tab's list replaces the adapter's whole
            // content.
            if (uiState.transactionMessageList != null && type == 0) {
                if (uiState.isLoadMore != true) {
                    adapter.setNewInstance(uiState.transactionMessageList!!)
                }
            }

            if (uiState.systemMessageList != null && type == 1) {
                if (uiState.isLoadMore != true) {
                    adapter.setNewInstance(uiState.systemMessageList!!)
                }
            }


            // The empty view is hidden in initView and only made visible here, once a state leaves
            // the adapter with zero items.
            if (adapter.data.size == 0) {
                adapter.emptyLayout?.visibility = VISIBLE
            }

            // If isReadAll is set, type must also be non-null, or the !! throws.
            if (uiState.isReadAll != null) {
                if (type == uiState.type!!) {
                    adapter.readAll()
                }
            }
        })
    }

    override fun initView() {

        binding.smartRV.layoutManager = LinearLayoutManager(context)
        adapter = MessageCenterAdapter()
        binding.smartRV.adapter = adapter

        initListener()

        // Listeners registered above read type only when they fire, so setting it after
        // initListener still takes effect.
        arguments?.let {
            type = it.getInt("type", 0)
        }

        // 空布局
        val emptyView: View =
            CommonUtils.getEmptyView(requireContext(), getString(R.string.no_news_yet), R.drawable.ic_no_message)

        adapter.setEmptyView(emptyView)
        adapter.emptyLayout?.visibility = GONE

    }

    private fun initListener() {
        binding.smartListPagerSRL.setOnRefreshListener {
            // A refresh also updates the unread count.
            mViewModel.getUnReadCount()

            // This clears a previous end-of-data mark, so load-more works again after a reload.
            binding.smartListPagerSRL.resetNoMoreData()
            when (type) {
                0 -> {
                    mViewModel.getTransactionMessageList(true)
                }
                1 -> {
                    mViewModel.getSystemMessageList(true)
                }
            }

        }
        binding.smartListPagerSRL.setOnLoadMoreListener {
            when (type) {
                0 -> {
                    // The largest id currently in the adapter tells the view model where the next
                    // page starts.
                    mViewModel.getTransactionMessageList(true, adapter.maxId())
                }
                1 -> {
                    mViewModel.getSystemMessageList(true, adapter.maxId())
                }
            }
        }

        // 设置点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Msg
            if (type == 0) {

                // 0 means unread. The item is flagged and redrawn at once, without waiting for the
                // server.
                if (data.is_read == 0L) {
                    // 设置已读
                    mViewModel.readMessage(data.id, this.type)
                    data.is_read = 1
                    adapter.notifyItemChanged(position)
                }
                val params = bundleOf(
                    "txHash" to data.txid,
                    "contract" to data.asset_id,
                    "symbol" to data.symbol,
                    "chainType" to if (data.chain == "neo2") WalletTypeEnum.Neo2.name else WalletTypeEnum.Neo3.name,
                )
                topActivity.startActivity(
                    Intent(topActivity, NeoTransactionDetailActivity::class.java).putExtras(
                        params
                    )
                )

            } else {

                val intent = Intent(context, MessageDetailActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("title", data.title)
                intent.putExtra("time", data.created_at)
                intent.putExtra("content", data.content)
                // This is read before the local update below, so it carries the value from before
                // the click.
                intent.putExtra("isRead", data.is_read)
                requireContext().startActivity(intent)

                if (data.is_read == 0L) {
                    // 设置已读
                    mViewModel.readMessage(data.id, type)
                    data.is_read = 1
                    adapter.notifyItemChanged(position)
                }
            }

        }
    }

    override fun initVM(): MessageCenterViewModel {
        // Scoping to the activity lets every MessageCenterFragment in it share one view model and
        // one UI state.
        return getActivityViewModel(MessageCenterViewModel::class.java)
    }
}
