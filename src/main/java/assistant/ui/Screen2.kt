/*
 * Each object fixes the navigation route string for one screen.
 */
package assistant.ui

sealed class Screen2(val route: String) {
    object Loading: Screen2("loading")
    object ConsentOnboarding: Screen2("consent_onboarding")
    object ConsentAmendPreferences: Screen2("consent_amend_preferences")
    object Chat2: Screen2("chat")
}
