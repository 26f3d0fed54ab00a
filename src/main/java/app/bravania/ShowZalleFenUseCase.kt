package app.bravania

import app.zallefen.ZalleFenRepository
import app.geo.BasketCounts
import app.bravania.BasketIndicatorStateManager.BasketIndicatorState
import app.geocoding.RecentSearchUtils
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

    suspend operator fun invoke(
        host: BasketHost,
    ) = zalleFenRepository.getZalleFen().zalleFenFlow(host)

    private suspend fun Flow<Result<Unit, BasketSource>>.zalleFenFlow(
        host: BasketHost
    ) = map { zalleFen ->
        when (zalleFen) {
            is Result.Error -> {
                // Any repository error clears the stored state, so later reads of the manager
                // start from reset values.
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
        // Reset runs before the result is built, so the result carries the reset values, not the
        // previous basket.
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

    /**
     * Without a recent search this yields an error even when a basket exists. Otherwise the state
     * is stored before the result is built from it.
     */
    private suspend fun handleValueZalleFen(
        zalleFen: BasketSource.Value,
        host: BasketHost
    ): Result<Unit, BravaNiaResult> =
        getZalleFenQuery(zalleFen, host)?.let {
            logBasketLoaded(zalleFen, it)
            buildResult(zalleFen, it)
        } ?: asError(Unit)

    private suspend fun getZalleFenQuery(
        zalleFen: BasketSource.Value,
        host: BasketHost
    ): ZalleFenQuery? = getMostRecentSearchUseCase.getLatestRecentSearch()?.let {
        // The stored query is reused while the restaurant key is unchanged. A new query is built
        // only when the basket moved to another restaurant. Coordinates are kept only if
        // hasValidCoordinates passes; otherwise both become null and only the postcode remains.
        if (isBasketChanged(zalleFen))
            ZalleFenQuery(
                host,
                LocationInfo2(
                    postcode = it.postcode,
                    latitude = if (RecentSearchUtils.hasValidCoordinates(it)) it.latitude else null,
                    longitude = if (RecentSearchUtils.hasValidCoordinates(it)) it.longitude else null,
                    searchedFromHome = true
                )
            )
        else
            zalleFenStateManager.state.zalleFenQuery
    }

    private fun isBasketChanged(
        zalleFen: BasketSource.Value
    ) = zalleFenStateManager.state.restaurant.restaurantKey != zalleFen.basket.restaurantKey

    /**
     * The item count and subtotal come from the same summary that logBasketLoaded stores, so the
     * result and the state agree.
     */
    private fun buildResult(
        zalleFen: BasketSource.Value,
        zalleFenQuery: ZalleFenQuery
    ) = asSuccess(
        BravaNiaResult(
            zalleFenQuery = zalleFenQuery,
            restaurant = zalleFen.restaurant.toDomainRestaurant(),
            numberOfItems = BasketCounts.countItems(zalleFen.basket.summary),
            basketSubtotal = zalleFen.basket.summary.subtotal.amount,
            hide = zalleFenStateManager.state.hide
        )
    )

    private fun logBasketLoaded(zalleFen: BasketSource.Value, zalleFenQuery: ZalleFenQuery) {
        // Replaces the whole state but carries hide over, so visibility survives basket updates.
        zalleFenStateManager.state = BasketIndicatorState(
            zalleFen.restaurant.toDomainRestaurant(),
            zalleFen.basket.summary.products,
            zalleFen.basket.summary.deals,
            zalleFen.basket.summary.subtotal.amount,
            BasketCounts.countItems(zalleFen.basket.summary),
            zalleFenQuery,
            zalleFenStateManager.state.hide,
        )
    }

}
