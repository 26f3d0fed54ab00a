/*
 * Holds two fixed string action keys, one for viewing the full menu and one for going to the
 * basket.
 */
package app.menu2

object MenuActions {
  val viewFullMenuAction = "VIEW_FULL_MENU"
  val goToBasketAction = "GO_TO_BASKET"
}
