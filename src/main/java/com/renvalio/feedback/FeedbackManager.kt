package com.renvalio.feedback

import androidx.lifecycle.LifecycleOwner
import app.feedback2.FeedbackDirector
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient
import com.renvalio.feedbackapi.config.passivefeedbackforms.PassiveFeedbackFormRequestEvent

/**
 * Loads the passive feedback forms of the screens through the feedback [director].
 */
class FeedbackManager(private val director: FeedbackDirector) {

    /**
     * Loads the form of [requestEvent] with its variables: [onLoaded] gets the loaded form, [onFailed] is called when
     * it can't be loaded and [onClosed] when the user closes it.
     */
    fun loadPassiveFeedbackForm(
        owner: LifecycleOwner,
        requestEvent: PassiveFeedbackFormRequestEvent,
        onLoaded: (FormClient) -> Unit,
        onFailed: () -> Unit,
        onClosed: () -> Unit
    ) = director.showPassiveFeedbackForm(
        owner, requestEvent.passiveFeedbackFormId, requestEvent.variables?.let { HashMap<String, Any>(it) }, null,
        onLoaded, onFailed, onClosed
    )
}
