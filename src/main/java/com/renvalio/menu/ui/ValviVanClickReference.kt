package com.renvalio.menu.ui

/**
 * A lambda that handles click events for group ordering.
 */
internal class ValviVanClickReference(
    private val receiver: MenuLandingPageFragment
) : () -> Unit {
    /**
     * All handling is delegated to the fragment.
     */
    override fun invoke() {
        onValviVanClicked()
    }

    private fun onValviVanClicked() {
        receiver.handleValviVanClickEvent()
    }
}
