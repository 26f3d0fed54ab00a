/*
 * Declares twenty read-only Color properties that every implementation must supply; the interface
 * has no defaults or logic of its own.
 */
package app.elevation

import androidx.compose.ui.graphics.Color

interface ColorScheme {
    /**
     * Being vals, callers can only read these colors, though an implementation may compute each on
     * access.
     */
    val primary: Color
    val primaryVariant: Color
    val secondary: Color
    val secondaryVariant: Color
    val background: Color
    val surface: Color
    val error: Color
    val onPrimary: Color
    val onSecondary: Color
    val onBackground: Color
    val onSurface: Color
    val onError: Color
    val tertiary: Color
    val onTertiary: Color
    val outline: Color
    val disabled: Color
    val hover: Color
    val pressed: Color
    val focus: Color
    val link: Color
}
