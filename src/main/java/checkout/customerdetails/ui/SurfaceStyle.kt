/*
 * Three internal surface style values: Top, TopWithBorder and Outline.
 */
package checkout.customerdetails.ui

internal enum class SurfaceStyle {
    Top,
    TopWithBorder,
    Outline
}
