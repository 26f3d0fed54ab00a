/*
 * Starts a Zendesk chat for an order, or only checks whether agents can take one. Both public
 * entry points call chatProvider.init first, then ask the provider for the account asynchronously.
 * The chat is treated as available only when the account is ONLINE and the named department is
 * listed and not OFFLINE. On that path onSuccess runs; otherwise the offline callback gets null,
 * or the SDK error's reason if the request fails. Starting a chat also sets the visitor details,
 * department and tags before the messaging screen opens.
 */
package com.telvinor.support.chat

import android.content.Context
import com.telvinor.support.chat.provider.ZendeskChatProvider
import com.zendesk.logger.Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.AccountStatus
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.DepartmentStatus
import zendesk.chat.PreChatFormFieldStatus
import zendesk.messaging.MessagingActivity

/**
 * Holds no state of its own; everything lasting is kept by the chatProvider passed in.
 */
object ZendeskChatDelegate {

    /**
     * The orderNumber of the last and new sessions decides whether the identity is reset, and
     * their tags are swapped on the visitor.
     */
    data class Session(
        val orderNumber: String?,
        val tags: List<String>?
    )

    data class VisitorInfo(
        val name: String,
        val email: String,
        val phoneNumber: String
    )

    //region PUBLIC API
    fun startChat(
        chatProvider: ZendeskChatProvider,
        context: Context,
        accountKey: String,
        appIdentifier: String,
        lastSession: Session,
        newSession: Session,
        visitorInfo: VisitorInfo,
        department: String,
        onOfflineDepartmentOrAgentCallback: (errorMessage: String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // enable Zendesk SDK logging
        Logger.setLoggable(true)

        /**
         * Must run before resetIdentity, the configuration calls or getAccount, which all go
         * through the same provider.
         */
        chatProvider.init(context, accountKey, appIdentifier)

        /**
         * Example: last "A1" and new "B2" leads to a reset first. Two null order numbers are
         * equal, so no reset happens.
         */
        if (lastSession.orderNumber != newSession.orderNumber) {
            // Configuration runs inside the reset callback, so visitor info and tags are set only
            // after the reset call hands control back.
            chatProvider.resetIdentity {
                configureAndStartChat(
                    context,
                    chatProvider,
                    lastSession,
                    newSession,
                    visitorInfo,
                    department,
                    onOfflineDepartmentOrAgentCallback,
                    onSuccess
                )
            }
        } else {
            configureAndStartChat(
                context,
                chatProvider,
                lastSession,
                newSession,
                visitorInfo,
                department,
                onOfflineDepartmentOrAgentCallback,
                onSuccess
            )
        }
    }

    fun checkAgentsAvailability(
        chatProvider: ZendeskChatProvider,
        context: Context,
        accountKey: String,
        appIdentifier: String,
        department: String,
        onOfflineDepartmentOrAgentCallback: (errorMessage: String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // enable Zendesk SDK logging
        Logger.setLoggable(true)

        chatProvider.init(context, accountKey, appIdentifier)

        // Same account and department test as in configureAndStartChat, but it never opens the
        // messaging screen.
        chatProvider.getAccount(object : ZendeskCallback<Account>() {
            override fun onSuccess(account: Account?) {
                // A null account, or any status other than ONLINE, counts as offline and passes
                // null as the message.
                if (account?.status == AccountStatus.ONLINE) {
                    // Names are trimmed on both sides, so " Sales " matches "Sales". A department
                    // that is not listed, or a null list, falls back to OFFLINE.
                    val departmentStatus =
                        account.departments?.find { it.name.trim() == department.trim() }?.status
                            ?: DepartmentStatus.OFFLINE
                    if (departmentStatus == DepartmentStatus.OFFLINE) {
                        onOfflineDepartmentOrAgentCallback.invoke(null)
                    } else {
                        onSuccess.invoke()
                    }
                } else {
                    onOfflineDepartmentOrAgentCallback.invoke(null)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Request failures reuse the offline callback, so callers tell them apart only by
                // a non-null message.
                onOfflineDepartmentOrAgentCallback.invoke(errorResponse.reason)
            }
        })
    }
    //endregion

    //region PRIVATE API
    private fun configureAndStartChat(
        context: Context,
        chatProvider: ZendeskChatProvider,
        lastSession: Session,
        newSession: Session,
        visitorInfo: VisitorInfo,
        department: String,
        onOfflineDepartmentOrAgentCallback: (errorMessage: String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // 1. Configure ChatProvidersConfiguration
        val visitorInfoChat = zendesk.chat.VisitorInfo
            .builder()
            .withEmail(visitorInfo.email)
            .withName(visitorInfo.name)
            .withPhoneNumber(visitorInfo.phoneNumber)
            .build()
        // The department set here is the same string later checked against the account's
        // department list.
        val chatProvidersConfiguration = ChatProvidersConfiguration
            .builder()
            .withVisitorInfo(visitorInfoChat)
            .withDepartment(department)
            .build()
        // Applied before getAccount, so the settings are in place before the messaging screen can
        // open.
        chatProvider.setChatProvidersConfiguration(chatProvidersConfiguration)

        // 2. Configure ChatConfiguration
        val chatConfiguration = ChatConfiguration.builder()
            .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withEmailFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withPhoneFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .build()

        // 3. Configure Tags
        lastSession.tags?.let { chatProvider.removeVisitorTags(it) }
        // Old tags are removed only when lastSession has a tag list. addVisitorTags is always
        // called, with an empty list when the new session has none.
        chatProvider.addVisitorTags(newSession.tags ?: emptyList())

        // 4. Start Chat
        chatProvider.getAccount(object : ZendeskCallback<Account>() {
            // The chat is shown only when both the account and the department pass the online
            // test.
            override fun onSuccess(account: Account?) {
                if (account?.status == AccountStatus.ONLINE) {
                    // Names are trimmed on both sides before comparing, as in the availability
                    // check.
                    val departmentStatus =
                        account.departments?.find { it.name.trim() == department.trim() }?.status
                            ?: DepartmentStatus.OFFLINE
                    if (departmentStatus == DepartmentStatus.OFFLINE) {
                        onOfflineDepartmentOrAgentCallback.invoke(null)
                    } else {
                        // onSuccess fires before the messaging screen is requested, not after it
                        // appears.
                        onSuccess.invoke()
                        // Uses the pre-chat configuration built above, which marks name, email and
                        // phone as required.
                        MessagingActivity.builder()
                            .withEngines(ChatEngine.engine())
                            .show(context, chatConfiguration)
                    }
                } else {
                    onOfflineDepartmentOrAgentCallback.invoke(null)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                // A failed account request opens no chat, and the SDK's reason is passed on.
                onOfflineDepartmentOrAgentCallback.invoke(errorResponse.reason)
            }
        })
    }
    //endregion
}
