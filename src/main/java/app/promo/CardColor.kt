/*
 * Colours a promo card can take, filled from BackgroundColour by toCardColor.
 */
package app.promo

enum class CardColor {
    Aubergine,
    Berry,
    Charcoal,
    Cupcake,
    Mozzarella,
    Turmeric,
    White,
    Prime,
}
