/*
 * Implemented by a landing page component so other code can ask it to reapply its collapsed or
 * expanded status bar look.
 */
package app.menu.ui

interface LandingCollapseListener {
    fun applyCollapseState()
}
