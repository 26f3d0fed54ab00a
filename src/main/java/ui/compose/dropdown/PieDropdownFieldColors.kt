/*
 * Serves dropdown field colors from two fixed palettes; each getter picks a palette by the enabled
 * flag, reads one color and wraps it in remembered State.
 */
package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Default DropdownFieldColors implementation backed by theme tokens.
 */
internal data class PieDropdownFieldColors(
    private val enabled: DropdownFieldColorPalette,
    private val disabled: DropdownFieldColorPalette,
) : DropdownFieldColors {
    /**
     * this.enabled is needed because the parameter enabled shadows the enabled palette property;
     * false selects the disabled palette.
     */
    private fun paletteFor(enabled: Boolean): DropdownFieldColorPalette = if (enabled) this.enabled else disabled

    /**
     * rememberUpdatedState keeps one State per call site and swaps its value on recomposition.
     */
    @Composable override fun backgroundColor(enabled: Boolean): State<Color> = rememberUpdatedState(paletteFor(enabled).backgroundColor)

    @Composable override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(paletteFor(enabled).contentColor)

    @Composable override fun labelColor(enabled: Boolean): State<Color> = rememberUpdatedState(paletteFor(enabled).labelColor)

    @Composable override fun borderColor(enabled: Boolean): State<Color> = rememberUpdatedState(paletteFor(enabled).borderColor)

    @Composable override fun iconColor(enabled: Boolean): State<Color> = rememberUpdatedState(paletteFor(enabled).iconColor)
}
