package app.menu.event

/**
 * The basket holds age-restricted items: ask the user to confirm their age before going on.
 */
object AgeVerificationPromptEvent : ScreenEvent()
