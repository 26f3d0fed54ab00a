package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Color configuration for dropdown fields.
 */
interface DropdownStateColors {
    /** Background fill per enabled/disabled state */
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    /** Text (value) color */
    @Composable
    fun contentColor(enabled: Boolean): State<Color>

    /** Text (label/header) color */
    @Composable
    fun textColor(
        enabled: Boolean,
        selected: Boolean,
    ): State<Color>

    /** Border color */
    @Composable
    fun borderColor(enabled: Boolean): State<Color>

    /** Icon tint color */
    @Composable
    fun iconColor(
        enabled: Boolean,
        selected: Boolean,
    ): State<Color>
}
