package com.renvalio.location.ui.mapvalidation

/**
 * One-off effects with no data: closing the screen, confirming it, or neither (cleared).
 */
sealed class MapValidationEffect {
    object Dismiss : MapValidationEffect()
    object Confirm : MapValidationEffect()
    object Clear : MapValidationEffect()
}
