package com.renvalio.menu.ui

import androidx.compose.runtime.Composable
import spotlight.stampCardDetailsSpotlight
import weldetor.DisplayWeldeTorState

/**
 * Stamp Cards help Contents
 */
internal class WeldeTorHelpContent(
    private val state: DisplayWeldeTorState,
    private val fragment: MenuLandingPageFragment,
) {
    @Composable
    fun renderContent() {
        // Amounts are formatted with the fragment's formatter at each call.
        stampCardDetailsSpotlight(state, {
            fragment.getAmountFormatter()
                .formatAmount(it)
        })
    }
}
