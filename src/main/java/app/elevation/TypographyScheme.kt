package app.elevation

import androidx.compose.ui.text.TextStyle

/**
 * Text styles a type scheme must supply, under the same role names as [ColorScheme], plus a link
 * style.
 */
interface TypographyScheme {
    val primary: TextStyle
    val primaryVariant: TextStyle
    val secondary: TextStyle
    val secondaryVariant: TextStyle
    val background: TextStyle
    val surface: TextStyle
    val error: TextStyle
    val onPrimary: TextStyle
    val onSecondary: TextStyle
    val onBackground: TextStyle
    val onSurface: TextStyle
    val onError: TextStyle
    val tertiary: TextStyle
    val onTertiary: TextStyle
    val outline: TextStyle
    val disabled: TextStyle
    val hover: TextStyle
    val pressed: TextStyle
    val focus: TextStyle
    val link: TextStyle
}
