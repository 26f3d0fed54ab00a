/*
 * Backs the inbox screen. Each user action starts a coroutine with launch, runs one message use
 * case, then reloads the whole list through updateList, which adds formatted dates and posts the
 * result to messages. The list is never patched locally, so it changes only when a reload
 * succeeds. init triggers the first load.
 */
package com.telvinor.android.activity.content.inbox.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.inbox.InboxHelper
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class InboxViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getInboxMessages: GetInboxMessages,
    private val markMessageRead: MarkMessageRead,
    private val deleteMessage: DeleteMessage,
    private val deleteAllMessages: DeleteAllMessages,
    private val markAllMessagesRead: MarkAllMessagesRead,
    private val inboxHelper: InboxHelper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only; updateList reaches the mutable instance through mutable() and uses
     * postValue, which may be called from any thread.
     */
    val messages: LiveData<List<InboxMessage>> = MutableLiveData()

    /**
     * Set by the first init call so later calls return at once and the initial load runs once per
     * view model instance.
     */
    private var initialized = false

    fun init() {
        if (initialized) {
            return
        }
        initialized = true

        launch {
            updateList()
        }
    }

    fun markMessageRead(message: InboxMessage) {
        launch {
            // The reload waits until the use case returns, so the posted list already reflects the
            // change; the other mutating methods keep the same order.
            markMessageRead.execute(message)
            updateList()
        }
    }

    fun markAllMessagesRead() {
        launch {
            markAllMessagesRead.execute()
            updateList()
        }
    }

    fun deleteAll() {
        launch {
            deleteAllMessages.execute()
            updateList()
        }
    }

    fun deleteMessage(message: InboxMessage) {
        launch {
            deleteMessage.execute(message)
            updateList()
        }
    }

    fun trackInboxScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.inbox)
    }

    fun trackMessageScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.message)
    }

    private suspend fun updateList() {
        // Any non-success result posts nothing, so observers keep the last list, or have none
        // before the first success.
        when (val result = getInboxMessages.execute()) {
            is Result.Success -> {
                val list = inboxHelper.appendFormattedDate(result.value)
                messages.mutable().postValue(list)
            }
            else -> Unit
        }
    }
}
