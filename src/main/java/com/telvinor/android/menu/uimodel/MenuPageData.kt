/*
 * Bundles the menu, restaurant, payment methods and an impressum that may be null for one menu
 * page.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

data class MenuPageData(
    val menu: Menu,
    val restaurant: Restaurant,
    val impressum: ImpressumUiModel?,
    val paymentMethods: List<PaymentMethod>
)
