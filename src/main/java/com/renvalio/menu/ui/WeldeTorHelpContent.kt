/*
 * Renders the WeldeTor details spotlight for one state, formatting each value it hands back with
 * the host fragment's moneyFormatter.format2 and true as the second argument.
 */
package com.renvalio.menu.ui

import androidx.compose.runtime.Composable
import app.tellenia.menu.WeldeTorDetailsSpotlight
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
        WeldeTorDetailsSpotlight(state, {
            fragment.moneyFormatter.format2(it, true)
        })
    }
}
