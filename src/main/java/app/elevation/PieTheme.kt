/*
 * Exposes the current theme values by reading composition locals, so each result depends on what
 * the nearest provider above the caller supplied.
 */
package app.elevation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object PieTheme {
    /**
     * ReadOnlyComposable lets these getters be called from other read-only composables, since they
     * only read a local and emit nothing.
     */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
    val elevations: ElevationState
        @Composable
        @ReadOnlyComposable
        get() = LocalElevation.current
    val shapes: DimensionTokens
        @Composable
        @ReadOnlyComposable
        get() = LocalShape.current
    val spacings: JetSpacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current
    val typography: JetTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
    val isDarkTheme: Boolean
        @Composable
        @ReadOnlyComposable
        get() = LocalDarkTheme.current
}
