package app.elevation

import l3.m0_2

/**
 * Color roles a theme must supply; every role is required and has no default value.
 */
interface ColorScheme {
    val primary: m0_2
    val primaryVariant: m0_2
    val secondary: m0_2
    val secondaryVariant: m0_2
    val background: m0_2
    val surface: m0_2
    val error: m0_2
    val onPrimary: m0_2
    val onSecondary: m0_2
    val onBackground: m0_2
    val onSurface: m0_2
    val onError: m0_2
    val tertiary: m0_2
    val onTertiary: m0_2
    val outline: m0_2
    val disabled: m0_2
    val hover: m0_2
    val pressed: m0_2
    val focus: m0_2
    val link: m0_2
}
