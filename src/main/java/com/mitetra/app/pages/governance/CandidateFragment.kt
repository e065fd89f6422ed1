/*
 * Shows the governance candidate list and lets the user vote for a candidate, cancel their vote,
 * or open a candidate's detail screen. The activity-scoped GovernanceViewModel supplies the
 * candidate list and the currently voted public key through uiState, and startObserve turns these
 * into the adapter's vote flags. Vote taps go to a Neo3VoteViewModel created in startObserve. When
 * its txState emits a transaction, send shows a fee confirmation, asks for the password, verifies
 * it and submits with voteSend, and sendState reports the outcome. Calls through the nullable
 * neo3VoteViewModel are skipped while it is null.
 */
package com.mitetra.app.pages.governance

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.R
import com.mitetra.app.adapters.CandidateAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogNeo3TransferConfirm
import com.mitetra.app.components.DialogTransferPass
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.databinding.FragmentCandidateBinding
import com.mitetra.app.models.Neo3.GovernanceItem
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.transaction.Transaction
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CandidateFragment : BaseVBFragment<FragmentCandidateBinding, GovernanceViewModel>() {

    override fun initVM(): GovernanceViewModel {
        // The provider is scoped to the hosting activity, so every fragment of that activity that
        // uses this call shares one GovernanceViewModel.
        return ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(GovernanceViewModel::class.java)
    }

    /** neo3vote */
    var neo3VoteViewModel: Neo3VoteViewModel? = null
    /** fingerprint */
    var fingerprint: FingerprintM? = null

    private val adapterCandidate: CandidateAdapter by lazy {
        CandidateAdapter()
    }

    override fun initView() {
        binding.rv.adapter = adapterCandidate

        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        // The empty view gets a "~" placeholder and is hidden at once, so nothing shows while the
        // list has no items yet.
        adapterCandidate.setEmptyView(CommonUtils.getEmptyView(requireContext(), "~"))
        adapterCandidate.emptyLayout?.visibility = View.GONE
    }

    private fun initListener() {
        adapterCandidate.addChildClickViewIds(R.id.voteTV)
        adapterCandidate.addChildClickViewIds(R.id.governanceItemBoxCL)
        // Both the vote label and the whole item box come here. The tapped candidate's public key
        // is stored on the vote view model first, and send later reads it back as the sender.
        adapterCandidate.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as GovernanceItem
            // neo3 vote public key
            neo3VoteViewModel?.accountPublicKey?.set(data.public_key)

            when (view.id) {
                R.id.voteTV -> {
                    // If the tapped candidate is the one already voted for, the tap cancels the
                    // vote of the current voter account. Otherwise it votes for this candidate.
                    if (mViewModel.assetPublicKey == data.public_key) {
                        // Any error with a message becomes a toast; an error with no message is
                        // dropped silently.
                        lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                            throwable.message?.let {
                                DialogUtils.toastError(requireContext(), it)
                            }
                        }) {
                            val account = mViewModel.voter.get()
                            // cancel neo3 vote
                            account?.let {
                                neo3VoteViewModel?.cancelVote(account, true)
                            }
                        }
                    } else {
                        lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                            throwable.message?.let {
                                DialogUtils.toastError(requireContext(), it)
                            }
                        }) {
                            // send neo3 vote
                            neo3VoteViewModel?.voteForValidator(data.public_key, true)
                        }
                    }
                }
                R.id.governanceItemBoxCL -> {
                    lifecycleScope.launch {
                        val intent = Intent(context, GovernanceDetailActivity::class.java)
                        if (data.votes.isNotEmpty()) {
                            // votes is an integer string holding 8 decimal places. For example,
                            // "150000000" divided by 10^8 gives 1.5, times 100 gives 150, and the
                            // extra is "150%".
                            intent.putExtra("percent",
                                    BigDecimal(data.votes)
                                            .divide(BigDecimal("10").pow(8))
                                            .multiply(BigDecimal(100))
                                            .setScale(6, BigDecimal.ROUND_HALF_UP)
                                            .stripTrailingZeros()
                                            .toPlainString() + "%")
                        }
                        intent.putExtra("balance", mViewModel.getBalance())
                        intent.putExtra("data", data)
                        // The rank is shown 1-based, so index 0 becomes "#1".
                        intent.putExtra("position", "#" + (position + 1))
                        activity?.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * SendNeo3Vote 确认交易样式
     */
    private fun send(trans: Transaction) {
        val fragmentManager = childFragmentManager

        // If the view model or the key is null, Kotlin's toString on null yields the text "null".
        val sender = (neo3VoteViewModel?.accountPublicKey?.get()).toString()
        val toAddress = ""
        val symbol = ""
        val amount = ""
        // Fees come in the smallest unit with 8 decimals. For example, 997780 becomes "0.0099778"
        // after dividing and stripping zeros.
        val systemFee = BigDecimal(trans.systemFee.toString())
                .divide(BigDecimal("10").pow(8))
                .stripTrailingZeros()
                .toPlainString()
        val networkFee = BigDecimal(trans.networkFee.toString())
                .divide(BigDecimal("10").pow(8))
                .stripTrailingZeros()
                .toPlainString()

        // Recipient, symbol and amount are passed empty; only the sender and the two fees carry
        // values. A false result ends the flow.
        DialogNeo3TransferConfirm.show(
                fragmentManager,
                toAddress,
                sender,
                symbol,
                amount,
                "",
                systemFee,
                networkFee,
                false,
                true) { result, dialog ->
            if (!result) return@show

            //  输入交易密码
            DialogTransferPass.showDismiss(fragmentManager) { password, dialogTwo ->
                if (password == "") {

                    // An empty password stops any running fingerprint scan and ends this callback
                    // without verifying anything.
                    fingerprint?.cancellationSignal?.cancel()

                    return@showDismiss
                }
                val loader = DialogUtils.loader(childFragmentManager, R.string.wallet_transfer_verifying)
                // The password is checked against the stored address. An empty wif in the success
                // callback counts as a failed check.
                Neo3Utils.verify(requireContext(), SharedPrefUtils.address, password,
                    { wif ->

                        if (wif.isEmpty()) {
                            loader.dismiss()
                            DialogUtils.error(requireContext(), 99599)
                            return@verify
                        }

                        loader.dismiss()
                        lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                            throwable.message?.let {
                                DialogUtils.toastError(requireContext(), it)
                            }
                        }) {
                            // The outcome arrives later through sendState. Both dialogs are
                            // dismissed right after the launch, without waiting for it.
                            neo3VoteViewModel?.voteSend(trans)
                        }
                        dialog?.dismiss()
                        dialogTwo.dismiss()
                    },
                    { err ->
                        loader.dismiss()
                        DialogUtils.error(requireContext(), 99999)
                    })
            }
        }
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            it?.let { uiState ->
                if (uiState.publicKey != null) {
                    // Only the candidate whose key matches is flagged as voted, and all others are
                    // cleared. With keys A, B, C and publicKey B, the flags become false, true,
                    // false and index ends at 1.
                    var index = -1
                    adapterCandidate.data.forEachIndexed { i, governanceItem ->
                        if (uiState.publicKey == governanceItem.public_key) {
                            governanceItem.vote = true
                            index = i
                        } else {
                            governanceItem.vote = false
                            adapterCandidate.notifyDataSetChanged()
                        }
                    }
                    adapterCandidate.notifyItemChanged(index)
                }
                if (uiState.validatorList != null) {
                    // This runs after the flags above are set, so a state that carries both fields
                    // flags the list that was in the adapter before it is replaced.
                    adapterCandidate.setNewInstance(uiState.validatorList as MutableList<GovernanceItem>)
                }
            }
        }

        // The instance is created directly rather than through a ViewModelProvider, so each run of
        // startObserve makes a new one.
        neo3VoteViewModel = Neo3VoteViewModel()

        neo3VoteViewModel!!.txState.observe(viewLifecycleOwner) {
            // The pair holds the built transaction and a flag. The confirmation flow starts only
            // when the flag is true and the transaction is not null.
            if (it.second) {
                it.first?.let {
                    send(it)
                }
            }
        }

        neo3VoteViewModel!!.sendState.observe(viewLifecycleOwner) {
            // On success the activity result is set to OK with an empty intent. Any other first
            // value, including null, shows the error code carried in second.
            if (it.first == true) {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                DialogUtils.toast(activity, R.string.wallet_transfer_submitted)
            } else {
                DialogUtils.error(activity, it.second!!)
            }
        }
    }
}
