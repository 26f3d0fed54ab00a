/*
 * Dagger providers for the reorder screen: each reads one value from the launching Activity's
 * intent, either from the data URI's query parameters or from a Parcelable extra. These values are
 * combined into a ReorderResult, and a ReorderUseCase is built from the repository and basket
 * store.
 */
package app.reorder4

import android.app.Activity
import app.basket4.BasketStore
import app.reorder3.ReorderRepository
import app.reorder6.ReorderUseCase
import com.renvalio.navigation.destinations.reorder.ReorderDestination
import dagger.Module
import dagger.Provides
import orders.nav.ReorderResult

@Module
object ReorderModule {

    /**
     * Yields null when the intent has no data URI or the URI lacks this parameter; a missing value
     * is not treated as an error here.
     */
    @Provides
    fun getRestaurantId(activity: Activity): String? =
            activity.intent.data?.getQueryParameter("restaurantId")

    @Provides
    fun getOrderId(activity: Activity): String? =
            activity.intent.data?.getQueryParameter("orderId")

    @Provides
    fun getFriendlyOrderId(activity: Activity): String? =
            activity.intent.data?.getQueryParameter("friendlyOrderId")

    @Provides
    fun getRestaurantSeoName(activity: Activity): String? =
            activity.intent.data?.getQueryParameter("restaurantSeoName")

    /**
     * Uses the untyped getParcelable overload, deprecated from API 33, which returns null when
     * extras or the key are absent.
     */
    @Provides
    fun getLocationParams(activity: Activity): ReorderDestination.LocationParams? = activity.intent.extras?.getParcelable("com.renvalio.app.extras.LOCATION_PARAMS")

    /**
     * Hands all five nullable values straight to ReorderResult.create without checking them here.
     */
    @Provides
    fun createReorderArgs(restaurantId: String?, orderNumber: String?, orderId: String?, restaurantSeoName: String?, locationParams: ReorderDestination.LocationParams?): ReorderResult =
        ReorderResult.create(restaurantId, orderNumber, orderId, restaurantSeoName, locationParams)

    @Provides
    fun createViewModelFactory(
        repository: ReorderRepository,
        basketCache: BasketStore
    ) =
        ReorderUseCase(repository, basketCache)
}
