/*
 * Lists the product info kinds with the position used to order them when they are joined.
 */
package menu.format

enum class InfoType(val position: Int) {
    Deposit(1),
    Abv(2),
    NetVolume(3),
    NetWeight(4),
    PricePerUnit(5),
    CaloriesAndServings(6),
    Caffeine(7),
}
