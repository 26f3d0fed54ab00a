/*
 * A closed set of consent-screen actions that ConsentScreenTracker maps to analytics calls.
 */
package consent

sealed class ConsentEvent {
    object FullConsent : ConsentEvent()
    object EssentialConsent : ConsentEvent()
    object CookieSettingsSelected : ConsentEvent()
    object ConsentViewed : ConsentEvent()
}
