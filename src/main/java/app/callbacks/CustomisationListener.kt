package app.callbacks

import app.compensation.display.Customisation

/**
 * clearSession undoes any customisation applied earlier.
 */
interface CustomisationListener {
    fun applyCustomisation(customisation: Customisation)
    fun clearSession()
}
