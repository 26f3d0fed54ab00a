/*
 * Forwards each messaging call to the Zendesk SDK, so the delegate and router call this class
 * rather than the SDK. initialise must succeed first, because every other method takes the Zendesk
 * instance that its success callback supplies.
 */
package app.factories

import android.content.Context
import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

/**
 * Thin wrapper around the Zendesk messaging calls.
 */
class ZendeskMessagingWrapper {

    /**
     * Initialises Zendesk with the given channel key.
     */
    fun initialise(
        context: Context,
        channelKey: String,
        successCallback: SuccessCallback<Zendesk>,
        failureCallback: FailureCallback<Throwable>
    ) {
        // The application context is passed, so the SDK keeps no reference to an Activity that the
        // caller may have passed in.
        Zendesk.initialize(
            context.applicationContext,
            channelKey,
            successCallback,
            failureCallback,
            DefaultMessagingFactory()
        )
    }

    fun showMessaging(context: Context, zendesk: Zendesk) {
        zendesk.messaging.showMessaging(context)
    }

    // Clears both the conversation tags and the conversation fields.
    fun clearTags(zendesk: Zendesk) {
        zendesk.messaging.clearConversationTags()
        zendesk.messaging.clearConversationFields()
    }

    /**
     * Replaces the conversation fields with the given map. The delegate's only call passes an
     * empty map.
     */
    fun setFields(zendesk: Zendesk, fields: Map<String, Any>) {
        zendesk.messaging.setConversationFields(fields)
    }

    fun setTags(zendesk: Zendesk, tags: List<String>) {
        zendesk.messaging.setConversationTags(tags)
    }
}
