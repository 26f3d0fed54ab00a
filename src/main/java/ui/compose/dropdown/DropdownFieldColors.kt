/*
 * Declares five composable color lookups for a dropdown field, each keyed by the enabled flag and
 * returned as observable Compose State.
 */
package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors used by the dropdown field.
 */
interface DropdownFieldColors {
    /**
     * Must be called during composition.
     */
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    @Composable
    fun contentColor(enabled: Boolean): State<Color>

    @Composable
    fun labelColor(enabled: Boolean): State<Color>

    @Composable
    fun borderColor(enabled: Boolean): State<Color>

    @Composable
    fun iconColor(enabled: Boolean): State<Color>
}
