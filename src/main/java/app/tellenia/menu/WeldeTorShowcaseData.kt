/*
 * Bundles a whole-number percentage with an order total and discount as display strings.
 */
package app.tellenia.menu

data class WeldeTorShowcaseData(
    val percentage: Int,
    val orderTotal: String,
    val discountValue: String,
)
