/*
 * Screen event with one required Boolean, createGuestAccount, and no default value.
 */
package app.menu.event

data class GoToLoginScreenEvent(
    val createGuestAccount: Boolean
) : ScreenEvent()
