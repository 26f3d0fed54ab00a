package app.elevation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The tokens that [JetTheme] (the composable) provides, read at the call site: colours, type,
 * spacings, corner shapes and elevation. Reading them outside a [JetTheme] fails with the message
 * of the matching CompositionLocal.
 */
object JetTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
    val typography: JetTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
    val spacings: JetSpacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current
    val spacing: JetSpacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current
    val dimensions: JetSpacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current
    val shapes: DimensionTokens
        @Composable
        @ReadOnlyComposable
        get() = LocalShape.current
    val elevations: ElevationState
        @Composable
        @ReadOnlyComposable
        get() = LocalElevation.current
    val isDarkTheme: Boolean
        @Composable
        @ReadOnlyComposable
        get() = LocalDarkTheme.current
}

/** The same theme under the name most screens read it by. */
typealias AppTheme = JetTheme

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    windowSizeClass: WindowSizeClass? = null,
    content: @Composable () -> Unit
) = JetTheme(isDarkMode = darkTheme, windowSizeClass = windowSizeClass, content = content)
