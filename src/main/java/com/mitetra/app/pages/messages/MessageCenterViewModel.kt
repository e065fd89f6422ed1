/*
 * Fetches message lists, unread counts and read marks through MessageRepository, and publishes
 * each outcome as a new MessageUiModel on one LiveData. Each emission replaces the previous one,
 * so observers must read only the fields they need and check type before taking a list. List loads
 * and count loads can interleave. readMessage chains into getUnReadCount so the counts refresh
 * after a successful mark.
 */
package com.mitetra.app.pages.messages

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.repository.MessageRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Msg

/**
 * Shared by the message centre and both of its tabs. Each list state carries the tab type it
 * belongs to (0 transaction, 1 system); the unread-count state carries none.
 */
class MessageCenterViewModel : BaseViewModel() {

    /**
     * Every field is nullable, and null means the emission says nothing about that field.
     */
    data class MessageUiModel(
        var type: Int? = null,
        var isRefresh: Boolean? = null,
        var isLoadMore: Boolean? = null,
        var isSuccess: Boolean? = null,
        var noMoreData: Boolean? = null,
        var transactionMessageList: ArrayList<Msg>? = null,
        var systemMessageList: ArrayList<Msg>? = null,
        var isReadAll: Boolean? = null,
        var transactionUnread: Long? = null,
        var systemUnread: Long? = null
    )

    private val messageRepository: MessageRepository by lazy { MessageRepository() }

    private val uiState = MutableLiveData<MessageUiModel>()

    fun getUiState(): LiveData<MessageUiModel> = uiState

    /**
     * force skips the cached first page; a maxId above 0 asks for the page after that message.
     */
    fun getTransactionMessageList(force: Boolean = false, maxId: Long = 0L) {
        launchOnUI {
            val result = messageRepository.getMessageTransactionList(force, maxId)
            // On failure the list is null and isSuccess is false, while the refresh and load-more
            // flags are still set, so the emission still says which kind of request failed.
            uiState.value = listState(0, force, maxId, result).apply {
                transactionMessageList = (result as? LineResult.Success)?.data
            }
        }
    }

    fun getSystemMessageList(force: Boolean = false, maxId: Long = 0L) {
        launchOnUI {
            val result = messageRepository.getMessageSystemList(force, maxId)
            uiState.value = listState(1, force, maxId, result).apply {
                systemMessageList = (result as? LineResult.Success)?.data
            }
        }
    }

    /**
     * isRefresh needs force and no cursor, while isLoadMore needs only a cursor. For example,
     * force=true with maxId=0 is a refresh, force=false with maxId=42 is a load-more, and
     * force=false with maxId=0 is neither.
     */
    private fun listState(type: Int, force: Boolean, maxId: Long, result: LineResult<ArrayList<Msg>>): MessageUiModel {
        val success = result is LineResult.Success
        // noMoreData is true only for a successful empty page; a failure reports false.
        return MessageUiModel(
            type = type,
            isRefresh = force && maxId == 0L,
            isLoadMore = maxId > 0L,
            isSuccess = success,
            noMoreData = success && (result as LineResult.Success).data.isEmpty()
        )
    }

    fun getUnReadCount() {
        launchOnUI {
            // The two counts are fetched one after the other, and a failed count is published as
            // 0, which hides that tab's red dot.
            val transaction = messageRepository.getMessageTransactionUnread()
            val system = messageRepository.getMessageSystemUnread()
            uiState.value = MessageUiModel(
                transactionUnread = if (transaction is LineResult.Success) transaction.data.count else 0L,
                systemUnread = if (system is LineResult.Success) system.data.count else 0L
            )
        }
    }

    /**
     * Marks one message of the type as read, or every one when id is null. Once the backend
     * agrees, the unread counts are fetched again and news_count_update tells the main page.
     */
    fun readMessage(id: Long?, type: Int) {
        launchOnUI {
            val result = if (type == 0) messageRepository.readTransactionMessage(id)
            else messageRepository.readSystemMessage(id)
            if (result is LineResult.Success) {
                // Only marking all emits a list state; a single read just refreshes the counts.
                if (id == null) uiState.value = MessageUiModel(type = type, isReadAll = true)
                BaseApplication.CONTEXT.sendBroadcast(Intent("news_count_update"))
                getUnReadCount()
            }
        }
    }
}
