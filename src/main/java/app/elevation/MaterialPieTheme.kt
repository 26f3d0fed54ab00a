/*
 * Builds Material colors, shapes and typography from the app's palettes, dimension tokens and text
 * styles, so Material components drawn inside the app follow its look. The light and dark color
 * sets fill the same slots, from ColorPalette2 and ColorPalette respectively. The typography sends
 * each Material slot through a PieTypography style. SurfaceElevationsDisabled is a ProvidedValue
 * for use with a CompositionLocalProvider.
 */
package app.elevation

import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue

internal object MaterialPieTheme {

    /**
     * lightColors marks this set as light, with isLight true. darkColors below fills the identical
     * slots from the other palette and sets isLight false.
     */
    val lightColors = lightColors(
        primary = ColorPalette2.primaryFixed,
        primaryVariant = ColorPalette2.primaryFixed,
        secondary = ColorPalette2.primaryFixed,
        secondaryVariant = ColorPalette2.primaryFixed,
        background = ColorPalette2.primaryLight,
        surface = ColorPalette2.tertiaryDark,
        error = ColorPalette2.surfaceContainerHighest,
        onPrimary = ColorPalette2.primaryDarkFixed,
        onSecondary = ColorPalette2.primaryDarkFixed,
        onSurface = ColorPalette2.surfaceVariantLight,
        onBackground = ColorPalette2.surfaceVariantLight,
        onError = ColorPalette2.focusDark,
    )

    val darkColors = darkColors(
        primary = ColorPalette.primaryFixed,
        primaryVariant = ColorPalette.primaryFixed,
        secondary = ColorPalette.primaryFixed,
        secondaryVariant = ColorPalette.primaryFixed,
        background = ColorPalette.primaryLight,
        surface = ColorPalette.tertiaryDark,
        error = ColorPalette.surfaceContainerHighest,
        onPrimary = ColorPalette.primaryDarkFixed,
        onSecondary = ColorPalette.primaryDarkFixed,
        onSurface = ColorPalette.surfaceVariantLight,
        onBackground = ColorPalette.surfaceVariantLight,
        onError = ColorPalette.focusDark,
    )


    val shapes = Shapes(
        small = DimensionTokens.medium,
        medium = DimensionTokens.small,
        large = DimensionTokens.extraSmall
    )

    /**
     * Slots left out, h6 and overline, keep Material's defaults. Example: h1 reads
     * PieTypography.secondary, which returns displaySmall, an ExtraBold style sized from
     * SizeTokens level 6.
     */
    val typography = Typography(
        h1 = PieTypography.secondary,
        h2 = PieTypography.focus,
        h3 = PieTypography.onSurface,
        h4 = PieTypography.onSecondary,
        h5 = PieTypography.tertiary,
        subtitle1 = PieTypography.pressed,
        subtitle2 = PieTypography.background,
        body1 = PieTypography.surface,
        body2 = PieTypography.hover,
        button = PieTypography.outline,
        caption = PieTypography.disabled,
    )

    /**
     * Providing null for LocalElevationOverlay stops Material surfaces from tinting by elevation
     * in dark colors. Because this is a getter, each read builds a fresh ProvidedValue.
     */
    val SurfaceElevationsDisabled: ProvidedValue<ElevationOverlay?>
        @Composable
        get() = LocalElevationOverlay provides null
}
