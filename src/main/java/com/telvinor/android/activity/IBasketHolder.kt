/*
 * Exposes a restaurant and a menu as LiveData so that holders' callers can observe changes to
 * either.
 */
package com.telvinor.android.activity

import androidx.lifecycle.LiveData

import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

interface IBasketHolder {

    val restaurant: LiveData<Restaurant>

    val menu: LiveData<Menu>
}
