/*
 * Fixed set of seven named brand colors, in declaration order.
 */
package pie.components

/**
 * Predefined brand colors.
 */
enum class BrandColor {
    Neutral,
    BrandOrange,
    Cupcake,
    Berry,
    Turmeric,
    Aubergine,
    Tomato,
}
