package app.valvivan

import app.basket2.ActiveValviVan
import app.basket2.BasketItem
import app.basket2.DomainMenu
import app.basket3.resolveRole
import app.basket4.BasketState
import app.grocery.viewmodel.BasketMenuMatcher
import app.result.Result as Result2
import com.renvalio.menu.analytics.BasketActionOriginTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.domain.FetchParticipantBasketUseCase

class ActiveValviVanDelegate(
    private val basketCacheDelegate: BasketMenuMatcher,
    private val leaveValviVanBasket: FetchParticipantBasketUseCase
) {

    /**
     * This holds the add-items or create-group action that was held back because the menu no
     * longer matched. It is handed to the next StartNewOrder and then cleared.
     */
    private var pendingAction: Params.DispatchAction? = null

    fun dispatch(params: Params) {
        when (params.action) {
            is Params.DispatchAction.AddItems ->
                dispatchAddItems(params, params.action)

            is Params.DispatchAction.CreateGroupOrder ->
                dispatchCreateGroupOrder(params, params.action)

            is Params.DispatchAction.StartNewOrder ->
                dispatchStartNewOrder(params, params.action)
        }
    }

    private fun dispatchAddItems(
        params: Params,
        action: Params.DispatchAction.AddItems
    ) {
        val hasActiveValviVan = params.activeValviVan != null

        // With no active group order the menu is not checked. When a group order is active and the
        // cached menu differs, the action is stored and the basket is reported as expired instead
        // of applied.
        if (hasActiveValviVan && !basketCacheDelegate.matchesMenu(action.domainMenu)) {
            pendingAction = params.action
            params.basketErrorHandler.invoke(BasketState.Expired)
        } else {
            action.onSuccess.invoke(
                action.basketChanges,
                action.basketProductIdsToRemove,
                action.basketDealProductIdsToRemove,
                action.basketActionOriginTracking
            )
        }
    }

    private fun dispatchCreateGroupOrder(
        params: Params,
        action: Params.DispatchAction.CreateGroupOrder
    ) {
        val hasActiveValviVan = params.activeValviVan != null

        if (hasActiveValviVan && !basketCacheDelegate.matchesMenu(action.domainMenu)) {
            pendingAction = params.action
            params.basketErrorHandler.invoke(BasketState.Expired)
        } else {
            action.onSuccess.invoke()
        }
    }

    private fun dispatchStartNewOrder(
        params: Params,
        action: Params.DispatchAction.StartNewOrder
    ) {
        // The role comes from the group summary. If either the summary or the active group order
        // is missing, no basket is fetched.
        val basketRole = params.activeValviVan?.basket?.groupSummary?.let {
            it.resolveRole()
        }
        if (params.activeValviVan != null && basketRole != null) {
            action.coroutineScope.launch {
                // A fetch error goes to the error handler and keeps pendingAction, so a later
                // StartNewOrder can still replay it.
                when (val result = leaveValviVanBasket(basketRole)) {
                    is Result2.Error -> {
                        params.basketErrorHandler.invoke(result.value)
                    }
                    is Result2.Success -> {
                        // The pending action is passed on before being cleared, so each held
                        // action is handed over at most once.
                        action.onSuccess.invoke(pendingAction)
                        pendingAction = null
                    }
                }
            }
        } else {
            // When there is no group basket to resolve, the pending action is handed over straight
            // away.
            action.onSuccess.invoke(pendingAction)
            pendingAction = null
        }
    }

    data class Params(
        val action: DispatchAction,
        val activeValviVan: ActiveValviVan?,
        val basketErrorHandler: (BasketState) -> Unit
    ) {
        sealed interface DispatchAction {
            data class AddItems(
                val domainMenu: DomainMenu,
                val basketChanges: List<BasketItem>,
                val basketProductIdsToRemove: List<String>,
                val basketDealProductIdsToRemove: List<String>,
                val basketActionOriginTracking: BasketActionOriginTracking,
                val onSuccess: (List<BasketItem>, List<String>, List<String>, BasketActionOriginTracking) -> Unit
            ) : DispatchAction

            data class CreateGroupOrder(
                val domainMenu: DomainMenu,
                val onSuccess: () -> Unit
            ) : DispatchAction

            data class StartNewOrder(
                val coroutineScope: CoroutineScope,
                val onSuccess: (DispatchAction?) -> Unit
            ) : DispatchAction
        }
    }
}
