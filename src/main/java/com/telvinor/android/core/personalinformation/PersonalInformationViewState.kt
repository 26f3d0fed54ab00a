package com.telvinor.android.core.personalinformation

/** What the personal information screen shows: login status, newsletter preference, loading or an error. */
sealed class PersonalInformationViewState {
    data class LoginStatusRetrieved(val isUserLoggedIn: Boolean) : PersonalInformationViewState()

    /** [messageNumber] is set only after a change of the preference was asked for. */
    data class NewsletterPreferenceRetrieved(val isSubscribed: Boolean, val messageNumber: Int?) : PersonalInformationViewState()

    object Loading : PersonalInformationViewState()

    /** [previousSwitchState] is the preference to show again after the failed request. */
    data class Error(val reason: Throwable?, val previousSwitchState: Boolean) : PersonalInformationViewState()
}
