/*
 * Persists the current basket's identifiers in a private shared-preferences file and derives the
 * basket mode from them. saveBasket writes all five keys in one edit, and clearBasket removes them
 * and then pushes Empty to the injected state holder. The read methods rebuild a BasketMetaData on
 * every call, so they always see whatever was last written.
 */
package app.basket4

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import basket2.BasketState
import basket2.BasketStateHolder
import app.basketmode.BasketMode
import javax.inject.Inject

class BasketStore @Inject constructor(application: Application, private val basketDataProvider: BasketStateHolder) {

    private val preferences = application
        .getSharedPreferences(
            "basketapi",
            Context.MODE_PRIVATE
        )

    fun saveBasket(
        basketId: String, restaurantSeoName: String, serviceType: String,
        menuGroupId: String, valviVanId: String? = null
    ) {
        preferences.edit {
            putString("basket_id", basketId)
            putString("restaurant_seo_name", restaurantSeoName)
            putString("basket_service_type", serviceType)
            putString("basket_menu_group_id", menuGroupId)
            // A null valviVanId stores null, which removes the key; getBasketType then
            // reports NONE.
            putString("basket_group_ordering_id", valviVanId)
        }
    }

    fun clearBasket(): Unit = preferences.edit {
        remove("basket_id")
        remove("restaurant_seo_name")
        remove("basket_service_type")
        remove("basket_menu_group_id")
        remove("basket_group_ordering_id")
    }
        .also { basketDataProvider.updateState(BasketState.Empty) }

    fun getMetaData() = BasketMetaData(
        basketId = preferences.getString("basket_id", null),
        restaurantSeoName = preferences.getString("restaurant_seo_name", null),
        serviceType = preferences.getString("basket_service_type", null),
        menuGroupId = preferences.getString("basket_menu_group_id", null),
        valviVanId = preferences.getString("basket_group_ordering_id", null)
    )


    fun getBasketType() = if (getMetaData().valviVanId != null) {
        BasketMode.GROUP
    } else {
        BasketMode.NONE
    }

    fun resolveBasketType(restaurantSeoName: String, menuGroupId: String, serviceType: String)
            = with(getMetaData()) {
        // Yields GROUP only when a group ordering id is stored and all three arguments match the
        // stored values, ignoring case. For example, stored restaurant Pizza-Place matches
        // argument pizza-place, while a missing stored value never matches.
        if ((valviVanId != null) &&
            restaurantSeoName.equals(this.restaurantSeoName, true) &&
            menuGroupId.equals(this.menuGroupId, true) &&
            serviceType.equals(this.serviceType, true)
        ) {
            BasketMode.GROUP
        } else {
            BasketMode.NONE
        }
    }
}
