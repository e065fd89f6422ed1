/*
 * Shows one governance candidate and lets the user vote for it or cancel a vote already cast.
 * initView puts the candidate and balance from the intent into the view model's data, initData
 * asks the view model for the current vote, and startObserve turns each view model state into
 * screen changes. A click asks the view model to build a vote or cancel transaction; when txState
 * reports one ready, send shows the fee confirmation and password dialogs, and voteSend runs only
 * after the password verifies. sendState then reports the outcome and triggers a fresh vote read.
 */
package com.mitetra.app.pages.governance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.components.DialogNeo3TransferConfirm
import com.mitetra.app.components.DialogTransferPass
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.databinding.ActivityGovernanceDetailBinding
import com.mitetra.app.models.Neo3.GovernanceItem
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.transaction.Transaction
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GovernanceDetailActivity : BaseVBActivity<ActivityGovernanceDetailBinding, Neo3VoteViewModel>() {

    private var fingerprint: FingerprintM? = null
    /**
     * The candidate's public key, copied from data in initView; the click handler passes it both
     * as accountPublicKey and as the vote target.
     */
    private var publicKey = ""

    override fun initVM(): Neo3VoteViewModel {
        return getActivityViewModel(Neo3VoteViewModel::class.java)
    }

    override fun initView() {
        binding.viewModel = mViewModel
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // The "data" extra is required and the `!!` throws without it; a missing balance falls
        // back to "0".
        val candidate = intent.getParcelableExtra<GovernanceItem>("data")!!
        val balance = intent.getStringExtra("balance") ?: "0"
        mViewModel.data.value = candidate to balance
        publicKey = mViewModel.data.value!!.first.public_key

        setStatusFontDark()
        initListener()
    }

    override fun initData() {
        lifecycleScope.launch {
            mViewModel.getVoted()
        }
    }

    private fun initListener() {
        binding.voteTV.setOnClickListener {
            mViewModel.accountPublicKey.set(publicKey)
            // The button label is the vote state here: the uiState observer sets it to vote or
            // voted, so any other label leads to the cancel branch.
            if (binding.voteTV.text == getString(R.string.vote)) {
                // Failures in the coroutine are shown as a toast, but only when the throwable
                // carries a message.
                lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    throwable.message?.let {
                        DialogUtils.toastError(this, it)
                    }
                }) {
                    mViewModel.voteForValidator(publicKey, broadcast = true)
                }
            } else {
                lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    throwable.message?.let {
                        DialogUtils.toastError(this, it)
                    }
                }) {
                    // With no voter set, a cancel click does nothing.
                    mViewModel.voter.get()?.let {
                        mViewModel.cancelVote(it, broadcast = true)
                    }
                }
            }
        }

        binding.hashTV.setOnClickListener {
            CommonUtils.copy(this, binding.hashTV.text.toString())
        }
    }

    private fun send(trans: Transaction) {
        val from = mViewModel.accountPublicKey.get().toString()
        val to = ""
        val amount = ""
        val symbol = ""
        // Fees come in the smallest unit and are divided by 10^8 for display, so a systemFee of
        // 1234500000 shows as 12.345; the divide is exact because the divisor is a power of ten.
        val sysfee = BigDecimal(trans.systemFee.toString()).divide(BigDecimal("10").pow(8)).stripTrailingZeros().toPlainString()
        val netfee = BigDecimal(trans.networkFee.toString()).divide(BigDecimal("10").pow(8)).stripTrailingZeros().toPlainString()

        DialogNeo3TransferConfirm.show(
            supportFragmentManager,
            "",
            from,
            to,
            amount,
            symbol,
            sysfee,
            netfee,
            isVote = true
        ) { isConfirm, view ->
            if (!isConfirm) return@show
            DialogTransferPass.showDismiss(supportFragmentManager) { pwd, dialog ->

                if (pwd == "") {
                    fingerprint?.cancellationSignal?.cancel()
                } else {
                    val loader = DialogUtils.loader(supportFragmentManager, R.string.wallet_transfer_verifying, false)
                    // An empty key from verify and the failure callback each close the loader and
                    // show their own error code.
                    Neo3Utils.verify(this, SharedPrefUtils.getAddress(), pwd, { wif ->
                        if (wif.isEmpty()) {
                            loader.dismiss()
                            DialogUtils.error(this, 99599)
                            return@verify
                        }
                        loader.dismiss()
                        // voteSend is only launched here; the dialogs close right away, and its
                        // outcome arrives later through sendState.
                        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                            throwable.message?.let {
                                DialogUtils.toastError(this, it)
                            }
                        }) {
                            mViewModel.voteSend(trans)
                        }
                        view?.dismiss()
                        dialog.dismiss()
                    }, {
                        loader.dismiss()
                        DialogUtils.error(this, 99999)
                    })
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.data.observe(this) { pair ->
            val isCouncil = intent.getIntExtra("isCouncil", 0)
            // Council entries (isCouncil 1) hide the income figures and the vote button.
            if (isCouncil == 1) {
                binding.bg2.visibility = View.GONE
                binding.estimatedIncomeLabelTV.visibility = View.GONE
                binding.estimatedIncomeTV.visibility = View.GONE
                binding.voteTV.visibility = View.GONE
            }
            binding.votePercentTV.text = intent.getStringExtra("percent") ?: ""
            binding.numberTV.text = intent.getStringExtra("position") ?: ""

            binding.consensusNodeIV.setImageResource(if (mViewModel.data.value?.first?.is_validator == true) R.drawable.ic_vote_check else R.drawable.ic_vote_uncheck)

            // Income is only computed when the candidate has a votes value and a balance.
            if (mViewModel.data.value?.first?.votes.isNullOrEmpty().not()) {
                if (mViewModel.data.value?.second != null) {
                    // balance / candidate votes * (2 / 7) * 5760
                    val votes = mViewModel.data.value!!.first.votes
                    // A zero vote count short-cuts to "0" so the division below never divides by
                    // zero; a votes string that is not a number makes BigDecimal throw.
                    val profit = if (BigDecimal(votes) == BigDecimal.ZERO) {
                        "0"
                    } else {
                        // With balance 700 and votes 7000: 700 / 7000 = 0.1, times 2/7 is about
                        // 0.0285714, times 5760 is 164.5714285714..., shown as 164.57142857 GAS.
                        val dailyIncome = (mViewModel.data.value!!.second.toDouble() / votes.toDouble() * (2.toDouble() / 7)) * 5760
                        // The double is rounded half up to 8 decimals and trailing zeros are
                        // dropped, so a whole result prints without a fraction.
                        BigDecimal(dailyIncome).setScale(8, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                    }
                    binding.estimatedIncomeTV.text = "${profit} GAS"
                }
            }
            binding.councilMemberIV.setImageResource(if (mViewModel.data.value?.first?.is_committee == true) R.drawable.ic_vote_check else R.drawable.ic_vote_uncheck)
        }
        mViewModel.uiState.observe(this) {
            // A match between the voted key and this candidate marks the button as voted, which
            // also flips the click handler to cancel.
            if (it.publicKey == mViewModel.data.value?.first?.public_key) {
                binding.voteTV.background =
                    ContextCompat.getDrawable(BaseApplication.CONTEXT, R.drawable.shape_radius10_primary1)
                binding.voteTV.text = getString(R.string.voted)
            } else {
                binding.voteTV.background =
                    ContextCompat.getDrawable(BaseApplication.CONTEXT, R.drawable.shape_radius10_primary)
                binding.voteTV.text = getString(R.string.vote)
            }
        }
        mViewModel.txState.observe(this) {
            // The confirmation flow starts only when the flag is true and a transaction is
            // present.
            if (it.second) {
                it.first?.let { tx ->
                    send(tx)
                }
            }
        }
        mViewModel.sendState.observe(this) { (isSuccess, code) ->
            if (isSuccess == true) {
                // RESULT_OK lets the calling screen know a vote or cancel was submitted.
                setResult(Activity.RESULT_OK, Intent())
                DialogUtils.toast(this, R.string.wallet_transfer_submitted)
                // The vote state is read again once the vote or cancel is sent; one not yet in a
                // block still reads as the old state.
                initData()
            } else {
                // A failed send must carry a code; a null code throws here.
                DialogUtils.error(this, code!!)
            }
        }
    }
}
