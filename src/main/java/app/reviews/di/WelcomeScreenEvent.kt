/*
 * The four welcome screen interactions that WelcomeScreenTracker turns into analytics events.
 */
package app.reviews.di

sealed class WelcomeScreenEvent {
    object ScreenShown : WelcomeScreenEvent()
    object PrivacyStatementClicked : WelcomeScreenEvent()
    object ContinueClicked : WelcomeScreenEvent()
    object TermsClicked : WelcomeScreenEvent()
}
