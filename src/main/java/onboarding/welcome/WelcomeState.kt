/*
 * Welcome screen UI state; its single Content variant carries a loading flag.
 */
package onboarding.welcome

sealed class WelcomeState {
    data class Content(val isLoading: Boolean = false) : WelcomeState()
}
