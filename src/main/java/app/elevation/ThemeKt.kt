package app.elevation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.privomex.pie.components.PieSkeletonTokens
import w1.ThemeConfig

/**
 * Null when no JetTheme is above, or when JetTheme was called without a themeConfig.
 */
val ThemeLocal = staticCompositionLocalOf<ThemeConfig?> { null }

/**
 * Null when no JetTheme is above, or when JetTheme was called without a windowSizeClass.
 */
val LocalWindowSizeClass = staticCompositionLocalOf<WindowSizeClass?> { null }

private fun buildMissingTokenMessage(tokenType: String): String {
    return "No $tokenType tokens provided. Did you forget to wrap your " +
            "screen with `JetTheme{ }` ?"
}

/**
 * Provides the theme tokens to [content]. Colors and elevation are kept in remembered instances
 * that are updated from the given values on every composition.
 */
@Composable
private fun JetProviders(
    appColors: AppColors,
    darkTheme: Boolean,
    elevation: ElevationState,
    shape: DimensionTokens,
    spacing: JetSpacings,
    typography: JetTypography,
    content: @Composable () -> Unit
) {
    // Remembered once per call site, so the same AppColors instance is provided on every
    // composition and only its fields change, instead of a new object each time.
    val colorsState = remember { appColors.copy() }
    colorsState.updateFrom(appColors)

    // Same pattern as colors: one remembered ElevationState whose values are overwritten from the
    // current elevation on each composition.
    val elevationValue = remember { elevation.copy() }
    elevationValue.copyFrom(elevation)

    CompositionLocalProvider(
        LocalDarkTheme provides darkTheme,
        LocalColors provides colorsState,
        LocalElevation provides elevationValue,
        LocalShape provides shape,
        LocalSpacings provides spacing,
        LocalTypography provides typography
    ) {
        // Provided inside the outer provider, so these values and content are composed under the
        // token locals set above.
        CompositionLocalProvider(
            MaterialPieTheme.SurfaceElevationsDisabled,
            PieSkeletonTokens.LocalSkeletonColors,
            content = content
        )
    }
}

/**
 * Unlike the token locals, this has a default, so reading it outside JetTheme yields false instead
 * of failing.
 */
val LocalDarkTheme = staticCompositionLocalOf { false }
/**
 * Reading any of these token locals outside JetTheme throws IllegalStateException, e.g. "No Color
 * tokens provided. Did you forget to wrap your screen with `JetTheme{ }` ?".
 */
val LocalColors = staticCompositionLocalOf<AppColors> {
    error(buildMissingTokenMessage("Color"))
}

val LocalElevation = staticCompositionLocalOf<ElevationState> {
    error(buildMissingTokenMessage("Elevation"))
}
val LocalShape = staticCompositionLocalOf<DimensionTokens> {
    error(buildMissingTokenMessage("Shape"))
}
val LocalSpacings = staticCompositionLocalOf<JetSpacings> {
    error(buildMissingTokenMessage("Spacing"))
}
val LocalTypography = staticCompositionLocalOf<JetTypography> {
    error(buildMissingTokenMessage("Typography"))
}

/**
 * Main theme. Provides the color, elevation, shape, spacing and typography tokens and wraps the
 * content in a [MaterialTheme].
 *
 * @param isDarkMode Lightweight toggle between dark/light theme configuration
 * @param themeConfig Optional value provided through [ThemeLocal]
 * @param windowSizeClass Optional value provided through [LocalWindowSizeClass]
 * @param content Inner component hierarchy that lives within this theme.
 */
@Composable
fun JetTheme(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    themeConfig: ThemeConfig? = null,
    windowSizeClass: WindowSizeClass? = null,
    content: @Composable () -> Unit
) {
    val colors = if (isDarkMode) lightTheme() else darkTheme()
    val elevation = if (isDarkMode) ElevationDefaults.lightElevation() else ElevationDefaults.darkElevation()

    val materialColors = if (isDarkMode) MaterialPieTheme.darkColors else MaterialPieTheme.lightColors

    // Set before the token providers so everything inside the theme, including MaterialTheme, sees
    // it.
    CompositionLocalProvider(ThemeLocal provides themeConfig, LocalWindowSizeClass provides windowSizeClass) {
        JetProviders(
            appColors = colors,
            darkTheme = isDarkMode,
            elevation = elevation,
            shape = DimensionTokens,
            spacing = JetSpacings,
            typography = JetTypography,
            content = {
                MaterialTheme(
                    colors = materialColors,
                    typography = MaterialPieTheme.typography,
                    shapes = MaterialPieTheme.shapes,
                    content = content
                )
            }
        )
    }
}
