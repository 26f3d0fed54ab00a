/*
 * Describes one labelled, counted line under a basket item, styled as mandatory or optional.
 */
package app.basket

data class DisplayBasketItemDetail(val label: String, val quantity: Int, val style: Style) {

    enum class Style {
        MANDATORY,
        OPTIONAL
    }
}
