package app.elevation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Each getter reads the CompositionLocal that is current at the call site, so values change only
 * under a provider that overrides them.
 */
object PieTheme {
    val colors: AppColors
        /**
         * ReadOnlyComposable lets these getters be called without starting a restartable group.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalElevationColors.current
    val elevations: ElevationState
        @Composable
        @ReadOnlyComposable
        get() = LocalElevationState.current
    val shapes: CornerShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current
    val spacings: Spacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current
    val typography: TypographyScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalPieTypography.current
    val isDarkTheme: Boolean
        @Composable
        @ReadOnlyComposable
        get() = LocalDarkTheme.current
}
