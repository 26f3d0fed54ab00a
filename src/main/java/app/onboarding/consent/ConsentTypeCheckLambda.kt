/*
 * Handles a one-shot consent event: an unhandled Proceed calls onProceed, while null,
 * already-handled or other events do nothing.
 */
package app.onboarding.consent

import notificationprefs.factory.ConsentEvent
import app.livedata.SingleLiveEvent

internal class ConsentTypeCheckLambda(
    private val onProceed: () -> Unit,
) : (SingleLiveEvent<ConsentEvent>?) -> Unit {

    override fun invoke(event: SingleLiveEvent<ConsentEvent>?) {
        when (event?.getContentIfNotHandled()) {
            ConsentEvent.Proceed -> onProceed()
            else -> Unit
        }
    }
}
