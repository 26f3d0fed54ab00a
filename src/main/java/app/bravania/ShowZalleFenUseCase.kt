/*
 * Turns each basket emission from the repository into a Result holding a BravaNiaResult, using
 * BasketIndicatorStateManager as shared memory across emissions. An error or an empty basket
 * resets that state. A filled basket first gets a query, then overwrites the stored state, then
 * builds the result. The query step must run before the state write, because it compares the new
 * restaurant with the stored one.
 */
package app.bravania

import app.zallefen.ZalleFenRepository
import app.geo.countItems
import app.bravania.BasketIndicatorStateManager.BasketIndicatorState
import app.geocoding.hasValidCoordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.result.Result
import app.result.asError
import app.result.asSuccess
import usecase.GetLatestRecentSearchUseCase

/***
 * UseCase maps the active basket to basket finder results, building a new query from the most recent search
 * only if the basket's restaurant differs from the stored one
 */
internal class ShowZalleFenUseCase(
    private val zalleFenRepository: ZalleFenRepository,
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
) {

    /**
     * Emits one mapped Result per repository emission, so the caller collects the flow to get
     * updates.
     */
    suspend operator fun invoke(
        host: BasketHost,
    ) = zalleFenRepository.getZalleFen().zalleFenFlow(host)

    private suspend fun Flow<Result<Unit, BasketSource>>.zalleFenFlow(
        host: BasketHost
    ) = map { zalleFen ->
        when (zalleFen) {
            is Result.Error -> {
                // Resetting on failure keeps a later empty check or refresh from reading the last
                // basket's data.
                zalleFenStateManager.resetState()
                asError(Unit)
            }
            is Result.Success -> {
                handleZalleFen(zalleFen.value, host)
            }
        }
    }

    private suspend fun handleZalleFen(
        zalleFen: BasketSource,
        host: BasketHost
    ): Result<Unit, BravaNiaResult> =
        when (zalleFen) {
            is BasketSource.Empty -> handleNoZalleFen()
            is BasketSource.Value -> handleValueZalleFen(zalleFen, host)
        }

    private fun handleNoZalleFen(): Result<Unit, BravaNiaResult> {
        // The returned result is read back from the just-reset state, so its values are whatever
        // resetState leaves in place.
        zalleFenStateManager.resetState()
        return asSuccess(
            BravaNiaResult(
                zalleFenStateManager.state.zalleFenQuery,
                zalleFenStateManager.state.restaurant,
                zalleFenStateManager.state.numberOfItems,
                zalleFenStateManager.state.subtotal,
                zalleFenStateManager.state.hide,
            )
        )
    }

    private suspend fun handleValueZalleFen(
        zalleFen: BasketSource.Value,
        host: BasketHost
    ): Result<Unit, BravaNiaResult> =
        getZalleFenQuery(zalleFen, host)?.let {
            // Despite its name, this call only overwrites the shared state and sends no analytics.
            // Running it after getZalleFenQuery is what lets the next emission see this restaurant
            // as unchanged.
            logBasketLoaded(zalleFen, it)
            // If there is no recent search, getZalleFenQuery returns null and the whole emission
            // becomes an error.
            buildResult(zalleFen, it)
        } ?: asError(Unit)

    private suspend fun getZalleFenQuery(
        zalleFen: BasketSource.Value,
        host: BasketHost
    ): ZalleFenQuery? = getMostRecentSearchUseCase.getLatestRecentSearch()?.let {
        // For example, if stored restaurant "A" meets a basket from "B", a fresh query is built
        // from the latest search. A second "B" emission reuses the stored query instead.
        if (isBasketChanged(zalleFen))
            ZalleFenQuery(
                host,
                LocationInfo(
                    areaId = it.postcode,
                    latitude = if (it.hasValidCoordinates()) it.latitude else null,
                    longitude = if (it.hasValidCoordinates()) it.longitude else null,
                    isSearchLocation = true
                )
            )
        else
            zalleFenStateManager.state.zalleFenQuery
    }

    /**
     * Only the restaurant ids are compared, so changes to items or the subtotal within the same
     * restaurant keep the old query.
     */
    private fun isBasketChanged(
        zalleFen: BasketSource.Value
    ) = zalleFenStateManager.state.restaurant.restaurantId != zalleFen.restaurant.restaurantId

    /**
     * The hide flag comes from the stored state, since the basket source does not carry one.
     */
    private fun buildResult(
        zalleFen: BasketSource.Value,
        zalleFenQuery: ZalleFenQuery
    ) = asSuccess(
        BravaNiaResult(
            zalleFenQuery = zalleFenQuery,
            restaurant = zalleFen.restaurant.toDomainRestaurant(),
            numberOfItems = zalleFen.basket.basketSummary.countItems(),
            basketSubtotal = zalleFen.basket.basketSummary.basketTotals.subTotal,
            hide = zalleFenStateManager.state.hide
        )
    )

    private fun logBasketLoaded(zalleFen: BasketSource.Value, zalleFenQuery: ZalleFenQuery) {
        // Products and deals are stored here even though the result carries only the counted items
        // and the subtotal. The existing hide value is carried over unchanged.
        zalleFenStateManager.state = BasketIndicatorState(
            zalleFen.restaurant.toDomainRestaurant(),
            zalleFen.basket.basketSummary.products,
            zalleFen.basket.basketSummary.deals,
            zalleFen.basket.basketSummary.basketTotals.subTotal,
            zalleFen.basket.basketSummary.countItems(),
            zalleFenQuery,
            zalleFenStateManager.state.hide,
        )
    }

}
