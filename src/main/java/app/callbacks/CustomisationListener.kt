package app.callbacks

import app.compensation.display.Customisation

/**
 * clear undoes any customisation applied earlier.
 */
interface CustomisationListener {
    fun applyCustomisation(customisation: Customisation)
    fun clear()
}
