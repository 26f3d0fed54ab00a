package com.renvalio.location.ui.mapvalidation

/**
 * One-off effects with no data: closing the screen or confirming it.
 */
sealed class MapValidationEffect {
    object Dismiss : MapValidationEffect()
    object Confirm : MapValidationEffect()
}
