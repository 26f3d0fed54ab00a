/*
 * Input for loading the menu page, which names the restaurant only by its id.
 */
package com.telvinor.android.core.menu

data class MenuPageParameters(
	val restaurantId: String
)
