/*
 * Lists eleven spacing slots, zero to gigantic, that PieSpacings fills with fixed dp values.
 */
package app.elevation

interface Spacings {
    val zero: Spacing
    val xxs: Spacing
    val xs: Spacing
    val small: Spacing
    val medium: Spacing
    val large: Spacing
    val xLarge: Spacing
    val xxLarge: Spacing
    val xxxLarge: Spacing
    val huge: Spacing
    val gigantic: Spacing
}
