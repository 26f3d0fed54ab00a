/*
 * Closed set of one-shot navigation targets the welcome screen can request.
 */
package onboarding.welcome

sealed class WelcomeEvent {
    object NavigateNext : WelcomeEvent()
    object NavigateSignIn : WelcomeEvent()
    object NavigateRegister : WelcomeEvent()
}
