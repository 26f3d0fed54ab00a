package app.menu.display

import app.basket.Displayable
import app.basket.EditBasket
import app.basket.EditBasketDoesNotDeliverToLocation
import app.basket.EditBasketEmptyLocation
import app.basket.EditBasketMaxSizeReached
import app.basket.EditBasketNoInternet
import app.basket.MenuKind.BASKET
import app.basket.MenuKind.MENU
import app.basket.RetryFailure
import app.basket2.SwitchServiceType
import app.basket3.ParticipantRole
import app.basket4.BasketState
import app.basketmode.BasketMode
import app.feature.GooglePlacesSearchFeature
import app.menu.repository.RepositoryResult
import com.renvalio.menu.model.GroupOrderIsInProgress
import com.renvalio.menu.model.GroupOrderIsNotAvailable
import com.renvalio.menu.model.GroupOrderItemUnavailable
import com.renvalio.menu.model.GroupOrderLimitReached
import com.renvalio.menu.model.LocationInfo

class BasketErrorMapper(private val googlePlacesSearchFeature: GooglePlacesSearchFeature) {

    private fun LocationInfo.formatLocation() : String {
        // With no address or a blank street the text is empty, even when areaId and city are
        // present.
        return if (this.address != null && this.address.street.isNotBlank()) {
            // Blank or null parts are dropped before joining, so street "High St", blank areaId
            // and city "Leeds" give "High St, Leeds".
            listOf(
                this.address.street,
                this.areaId,
                this.address.city,
            ).filterNot { it.isNullOrBlank() }
                .joinToString(", ")
        } else {
            ""
        }
    }

    private fun LocationInfo.locationText() : String{
        return if (googlePlacesSearchFeature.isEnabled()) {
            formatLocation()
        } else {
            this.areaId
        }
    }

    private fun LocationInfo?.isLocationMissing() : Boolean {
        // With place search on, a location counts as missing only without a geolocation; otherwise
        // a blank or null areaId does.
        return if (googlePlacesSearchFeature.isEnabled()) {
            this?.geoLocation == null
        } else {
            this?.areaId.isNullOrBlank()
        }
    }

    private fun LocationInfo?.toLocationState(serviceTypesAvailable: List<SwitchServiceType>): Displayable =
        when {
            // The non-null assertion holds because a null location always counts as missing.
            this.isLocationMissing() -> EditBasketEmptyLocation(serviceTypesAvailable)
            else -> EditBasketDoesNotDeliverToLocation(this!!.locationText(), serviceTypesAvailable)
        }


    private fun toGroupOrderInProgress(
        participantRole: ParticipantRole?,
        restaurantName: String?,
    ): Displayable? = if (participantRole == null || restaurantName == null) {
        null
    } else {
        GroupOrderIsInProgress(participantRole, restaurantName)
    }

    private fun toGroupOrderNotAvailable(basketMode: BasketMode?): GroupOrderIsNotAvailable? =
        when (basketMode) {
            BasketMode.GROUP -> GroupOrderIsNotAvailable
            else -> null
        }

    private fun toGroupOrderItemUnavailable(itemName: String): Displayable =
        GroupOrderItemUnavailable(itemName)

    /**
     * Unlike toLocationState, a present location here leads back to plain editing rather than a
     * does-not-deliver message.
     */
    private fun LocationInfo?.toLocationServiceTypes(serviceTypesAvailable: List<SwitchServiceType>): Displayable =
        when {
            this.isLocationMissing() -> EditBasketEmptyLocation(serviceTypesAvailable)
            else -> EditBasket
        }

    private fun toGroupOrderLimitReached(basketMode: BasketMode?): Displayable =
        when (basketMode) {
            BasketMode.GROUP -> GroupOrderLimitReached
            else -> EditBasketMaxSizeReached
        }

    /**
     * Returns null when nothing should be shown: Offline outside editing, Expired without both
     * role and name, and Timeout or Empty outside group mode.
     */
    fun toBasketState(
        basketError: BasketState,
        editingBasket: Boolean = true,
        locationInfo: LocationInfo?,
        basketMode: BasketMode?,
        restaurantName: String? = null,
        participantRole: ParticipantRole? = null,
        serviceTypesAvailable: List<SwitchServiceType> = emptyList(),
    ): Displayable? =
        when (basketError) {
            is BasketState.Loaded -> if (editingBasket) {
                EditBasketNoInternet
            } else {
                RetryFailure.ConnectionFailure(BASKET)
            }

            is BasketState.HttpError -> if (editingBasket) {
                EditBasket
            } else {
                RetryFailure.HttpFailure(BASKET, basketError.code)
            }

            is BasketState.Unknown -> if (editingBasket) {
                EditBasket
            } else {
                RetryFailure.UnknownFailure(BASKET)
            }

            is BasketState.Offline -> if (editingBasket) {
                EditBasket
            } else {
                null
            }

            is BasketState.Closed -> toGroupOrderLimitReached(basketMode)
            is BasketState.Updating -> locationInfo.toLocationState(serviceTypesAvailable)
            is BasketState.Cleared -> locationInfo.toLocationServiceTypes(serviceTypesAvailable)
            is BasketState.Invalid -> RetryFailure.RefreshRequiredFailure(BASKET)
            is BasketState.Expired -> toGroupOrderInProgress(participantRole, restaurantName)
            is BasketState.Timeout,
            is BasketState.Empty,
            -> toGroupOrderNotAvailable(basketMode)

            is BasketState.GroupOrderUnavailableItem -> toGroupOrderItemUnavailable(basketError.itemName ?: "")
        }

    /**
     * Every repository result maps to a retry failure tied to the menu.
     */
    fun toMenuState(menuError: RepositoryResult): Displayable = when (menuError) {
        is RepositoryResult.HttpError -> RetryFailure.HttpFailure(MENU, menuError.code)
        is RepositoryResult.Idle -> RetryFailure.ConnectionFailure(MENU)
        is RepositoryResult.NetworkError -> RetryFailure.UnknownFailure(MENU)
    }
}
