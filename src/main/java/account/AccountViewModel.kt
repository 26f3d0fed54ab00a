package account

import account.analytics.PasswordForgotTracker
import androidx.lifecycle.ViewModel
import events.ForgotPasswordEvent

/**
 * View model of the reset-password-email-sent screen: reports its forgot-password events.
 */
class AccountViewModel(private val eventTracker: PasswordForgotTracker) : ViewModel() {
    fun onEvent(event: ForgotPasswordEvent) = eventTracker.handleEvent(event)
}
