/*
 * Plain value holder: id, name, Double price and Int quantity, compared by value.
 */
package app.menu.event

data class ItemInfo(
    val id: String,
    val name: String,
    val price: Double,
    val quantity: Int
)
