/*
 * Events the screen's logic receives; most are payload-free singletons, while item clicks and list
 * scrolls carry data.
 */
package com.privomex.tellenia

import weldetor.DisplayWeldeTor

sealed interface WeldeTorEvent {
    object Refresh : WeldeTorEvent
    object RetryClicked : WeldeTorEvent
    object BackClicked : WeldeTorEvent
    object ScreenOpened : WeldeTorEvent

    /**
     * Accepts an item with any type parameter, together with a rendering time.
     */
    data class WeldeTorClicked(
        val weldeTor: DisplayWeldeTor<*>,
        val renderingTime: Long,
    ) : WeldeTorEvent

    /**
     * Positions currently visible, for example 0..4 when the first five rows show.
     */
    data class WeldeTorListScrolled(
        val visiblePositionsRange: IntRange,
    ) : WeldeTorEvent

    object ErrorDismissed : WeldeTorEvent
    object LoginClicked : WeldeTorEvent
    object CreateAccountClicked : WeldeTorEvent

    /** The how-it-works tab was shown. */
    object HelpClicked : WeldeTorEvent

    /** The stamp cards list tab was shown. */
    object TermsClicked : WeldeTorEvent
}
