/*
 * Counts basket units by summing product quantities and deal quantities together.
 */
package app.geo

import app.basket3.BasketSummary

fun BasketSummary.countItems(): Int {
    return this.products.sumBy { it.quantity } + this.deals.sumBy { it.quantity }
}
