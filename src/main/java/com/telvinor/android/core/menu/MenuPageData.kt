/*
 * Bundles what the menu page needs: the menu, the restaurant, and an impressum that may be null.
 */
package com.telvinor.android.core.menu

import com.telvinor.android.repositories.impressum.Impressum
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

data class MenuPageData(
	val menu: Menu,
	val restaurant: Restaurant,
	val impressum: Impressum?
)
