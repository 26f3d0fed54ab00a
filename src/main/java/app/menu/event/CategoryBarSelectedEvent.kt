/*
 * A menu event carrying a selected category id and its entry source, compared by value.
 */
package app.menu.event

import app.basket.MenuEntrySource

data class CategoryBarSelectedEvent(
    val id: String,
    val origin: MenuEntrySource
) : MenuEvent()
