package app.menu.event

import app.basket.Displayable

/**
 * The error has been shown, so it can leave the list of errors to show.
 */
data class DisplayErrorEvent(
    val displayError: Displayable
) : MenuEvent()
