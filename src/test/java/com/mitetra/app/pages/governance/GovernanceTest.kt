/*
 * Drives the N3 governance pages under Robolectric. Each test opens a wallet with openWallet,
 * builds GovernanceActivity, waits for the CandidateFragment or CouncilFragment list to fill, then
 * taps rows or their vote buttons. A row tap is checked through the Intent it starts. That same
 * Intent builds GovernanceDetailActivity before and again after each vote or cancel, so state is
 * read back anew rather than from the page that sent it. The standIns field is the only state the
 * tests share.
 */
package com.mitetra.app.pages.governance

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitetra.app.R
import com.mitetra.app.adapters.CandidateAdapter
import com.mitetra.app.broadcasts.BlockBroadCast
import com.mitetra.app.components.DialogNeo3TransferConfirm
import com.mitetra.app.models.Neo3.GovernanceItem
import com.mitetra.app.pages.migration.enterPassword
import com.mitetra.app.pages.migration.openWallet
import com.mitetra.app.pages.migration.rowAt
import com.mitetra.app.pages.migration.tapInSheet
import com.mitetra.app.pages.migration.waitUntil
import com.mitetra.standin.StandIns
import io.neow3j.utils.Numeric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Governance (N3) against the backend and node stand-ins: candidates, a vote and its cancel, read back from the node. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class GovernanceTest {
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
    }

    @After
    fun tearDown() = standIns.stop()

    private fun candidates(activity: GovernanceActivity): CandidateFragment {
        // Only a fragment whose view is attached to a parent counts, and the wait comes first so
        // that first() below finds one instead of throwing.
        waitUntil { activity.supportFragmentManager.fragments.any { it is CandidateFragment && it.view?.parent != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<CandidateFragment>().first { it.view?.parent != null }
    }

    /** The candidate rows once listed and laid out, with the row of the given key. */
    private fun row(fragment: CandidateFragment, key: String): RecyclerView.ViewHolder {
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // The adapter data arrives after the view exists, so the key is waited for first; without
        // the wait indexOfFirst could give -1.
        waitUntil { (rv.adapter as CandidateAdapter).data.any { it.public_key == key } }
        // The key's index in the adapter data is the adapter position handed to rowAt.
        return rowAt(rv, (rv.adapter as CandidateAdapter).data.indexOfFirst { it.public_key == key })
    }

    /**
     * Tests compare this text with R.string.vote or R.string.voted to tell whether the account
     * backs the candidate shown.
     */
    private fun label(activity: AppCompatActivity) = activity.findViewById<TextView>(R.id.voteTV).text.toString()

    /** Opens a candidate's detail with the intent the list made, waits for the account's vote to be read. */
    private fun detail(intent: Intent): GovernanceDetailActivity {
        val activity = Robolectric.buildActivity(GovernanceDetailActivity::class.java, intent).setup().get()
        // ViewModelProvider on the same activity returns its one Neo3VoteViewModel, so the state
        // waited on is the one the page fills.
        waitUntil { ViewModelProvider(activity)[Neo3VoteViewModel::class.java].uiState.value != null }
        return activity
    }

    /**
     * The same voteTV button votes or cancels, depending on the current state. The helper taps it,
     * confirms in the transfer sheet, enters the password, then waits for sendState's first value
     * to be true. The steps must keep this order, since each one taps a view that the previous
     * step opened.
     */
    private fun voteOrCancel(activity: GovernanceDetailActivity) {
        activity.findViewById<TextView>(R.id.voteTV).performClick()
        tapInSheet(activity.supportFragmentManager, R.id.neo3TransferConfirmEnterTV)
        enterPassword(activity.supportFragmentManager)
        waitUntil { ViewModelProvider(activity)[Neo3VoteViewModel::class.java].sendState.value?.first == true }
    }

    @Test
    fun voteForACandidateThenCancelIt() {
        openWallet(HOLDER_WIF, neo2 = false)
        val list = Robolectric.buildActivity(GovernanceActivity::class.java).setup().get()
        row(candidates(list), FIRST).itemView.findViewById<android.view.View>(R.id.governanceItemBoxCL).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val intent = shadowOf(list).nextStartedActivity
        assertEquals("#1", intent.getStringExtra("position"))
        assertEquals("150", intent.getStringExtra("balance"))

        val first = detail(intent)
        assertEquals(first.getString(R.string.vote), label(first))
        voteOrCancel(first)
        val voted = detail(intent)
        assertEquals(voted.getString(R.string.voted), label(voted))
        voteOrCancel(voted)
        val cancelled = detail(intent)
        assertEquals(cancelled.getString(R.string.vote), label(cancelled))
    }

    @Test
    fun aTapVotesUnlessOnTheBackedCandidateWhereItCancels() {
        openWallet(VOTER_WIF, neo2 = false)
        val fragment = candidates(Robolectric.buildActivity(GovernanceActivity::class.java).setup().get())
        // the account's vote is read after the list has come
        waitUntil { row(fragment, VOTED).itemView.findViewById<TextView>(R.id.voteTV).text.toString() == fragment.getString(R.string.voted) }
        val backed = row(fragment, VOTED)
        // The !! fails if the fragment holds no Neo3VoteViewModel.
        val votes = fragment.neo3VoteViewModel!!.txState

        row(fragment, FIRST).itemView.findViewById<TextView>(R.id.voteTV).performClick()
        waitUntil { votes.value != null }
        // The script is turned into hex without a prefix so that FIRST's key hex can be searched
        // for in it directly.
        assertTrue(Numeric.toHexStringNoPrefix(votes.value!!.first.script).contains(FIRST))
        // Dismissing the confirm dialogs drops this vote unsent, so the next tap opens its own
        // dialog.
        fragment.childFragmentManager.fragments.filterIsInstance<DialogNeo3TransferConfirm>().forEach { it.dismiss() }

        // The old value is kept so the wait below can spot a new transaction by reference (!==),
        // whatever its content.
        val vote = votes.value
        backed.itemView.findViewById<TextView>(R.id.voteTV).performClick()
        waitUntil { votes.value !== vote }
        // a cancel votes for no one: the script carries no candidate key
        assertFalse(Numeric.toHexStringNoPrefix(votes.value!!.first.script).contains(VOTED))
    }

    @Test
    fun aVoteWithNoNeoEarnsNothingAndIsNotCounted() {
        openWallet(NO_NEO_WIF, neo2 = false)
        val list = Robolectric.buildActivity(GovernanceActivity::class.java).setup().get()
        row(candidates(list), FIRST).itemView.findViewById<android.view.View>(R.id.governanceItemBoxCL).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val intent = shadowOf(list).nextStartedActivity
        val activity = detail(intent)
        assertEquals("0 GAS", activity.findViewById<TextView>(R.id.estimatedIncomeTV).text.toString())
        voteOrCancel(activity)
        val after = detail(intent)
        assertEquals(after.getString(R.string.vote), label(after))
    }

    /** Every registered candidate is listed; one past the consensus nodes shows that box unchecked and can be voted for. */
    @Test
    fun theCandidatesTabListsEveryCandidate() {
        openWallet(HOLDER_WIF, neo2 = false)
        val list = Robolectric.buildActivity(GovernanceActivity::class.java).setup().get()
        val fragment = candidates(list)
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // LAST being listed is taken as the whole list having arrived.
        waitUntil { (rv.adapter as CandidateAdapter).data.any { it.public_key == LAST } }
        assertEquals(6, (rv.adapter as CandidateAdapter).data.size)
        assertEquals("6", list.findViewById<TextView>(R.id.candidateAmountTV).text.toString())
        // Position 3 is scrolled to first so that the fourth row is bound before row() looks for
        // it.
        rv.scrollToPosition(3)
        row(fragment, FOURTH).itemView.findViewById<android.view.View>(R.id.governanceItemBoxCL).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val activity = detail(shadowOf(list).nextStartedActivity)
        // createdFromResId gives the drawable resource the ImageView was set from, which tells
        // checked and unchecked boxes apart.
        fun box(id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId
        assertEquals(R.drawable.ic_vote_uncheck, box(R.id.consensusNodeIV))
        // FOURTH is within the committee of four checked in theCouncilIsTheCommittee, so the
        // council box is checked while the consensus box is not.
        assertEquals(R.drawable.ic_vote_check, box(R.id.councilMemberIV))
        assertTrue(activity.findViewById<TextView>(R.id.voteTV).isShown)
        assertEquals(activity.getString(R.string.vote), label(activity))
    }

    /** The detail reads the account's vote once rather than again on each answer; the list lets go of its block receiver when closed. */
    @Test
    fun theDetailReadsTheVoteOnceAndTheListUnregistersWhenClosed() {
        openWallet(VOTER_WIF, neo2 = false)
        val page = Robolectric.buildActivity(GovernanceActivity::class.java).setup()
        row(candidates(page.get()), FIRST).itemView.findViewById<android.view.View>(R.id.governanceItemBoxCL).performClick()
        waitUntil { shadowOf(page.get()).peekNextStartedActivity() != null }
        val activity = detail(shadowOf(page.get()).nextStartedActivity)
        var reads = 0
        // observeForever on LiveData that already holds a value delivers it at once, so reads
        // starts at 1; any later uiState update would raise it.
        ViewModelProvider(activity)[Neo3VoteViewModel::class.java].uiState.observeForever { reads++ }
        // Twenty rounds of a 50 ms sleep plus a main-looper idle give about a second for any
        // further answer to land before the count is checked.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, reads)
        // the manifest's receiver stays registered; the one the list registered goes
        fun blockReceivers() = shadowOf(page.get().application).registeredReceivers.count { it.broadcastReceiver is BlockBroadCast }
        // The count is taken before destroy so that only the difference is asserted; for example,
        // 3 before must become 2 after.
        val open = blockReceivers()
        page.destroy()
        assertEquals(open - 1, blockReceivers())
    }

    @Test
    fun theCouncilIsTheCommittee() {
        openWallet(HOLDER_WIF, neo2 = false)
        val activity = Robolectric.buildActivity(GovernanceActivity::class.java).setup().get()
        // Selecting page 1 of the ViewPager2 brings up the CouncilFragment, whose attached view is
        // waited for like the candidates'.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitUntil { activity.supportFragmentManager.fragments.any { it is CouncilFragment && it.view?.parent != null } }
        val rv = activity.supportFragmentManager.fragments.first { it is CouncilFragment }.requireView().findViewById<RecyclerView>(R.id.rv)
        waitUntil { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // committee_size 4 of the six candidates, by votes: the two with the fewest are left out
        val keys = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as GovernanceItem).public_key }
        assertEquals(4, keys.size)
        assertEquals(listOf(FIRST, VOTED), keys.take(2))
    }

    companion object {
        // N3 accounts of the node stand-in: 150 NEO and no vote; 20 NEO voting for VOTED; GAS only
        const val HOLDER_WIF = "L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7"
        const val VOTER_WIF = "KzoCeB1oBz8vuwFb59rYQZLpfh6Y174wsettBbJWqeJR7PHabPWq"
        const val NO_NEO_WIF = "L1HJv3s9tuGZrKtLVrUW7b9eRKE6mhWn1Q1dzGv5DNFaKA1rvPNW"
        /**
         * Candidate public keys in hex, matched against GovernanceItem.public_key and searched for
         * in vote scripts.
         */
        const val FIRST = "02dd7890e5c5d78fc0ee6322380828092ad6592266cd98b0d330d341fa1b039730"
        const val VOTED = "03a9cef2245bf1b177252afe1d3421a16d3107f5e71a855bb0b5339a58bf175860"
        const val FOURTH = "02ab07180eb5e4d2a5c47a07ba80c45fa0535386902813bb6b50651637afa8d0cb"
        const val LAST = "02ed47ace86bd3c0805616ea637aa9a02092c45bae0f4a0f2ecd47ab68eb088d5a"
    }
}
