/*
 * Watches menu overrides and basket changes, works out service-type availability on each change,
 * and reports the outcome through the callbacks in Params. Each invoke call starts one collecting
 * coroutine in the caller's scope and cancels the previous one. Each distinct result goes to
 * handleActions. It first reports a direct switch, then any newly offline type. Only when there is
 * no direct switch does it check whether a group basket's service type differs from the menu's.
 * currentServiceType carries over between invocations.
 */
package menu.domain

import app.basket2.DomainMenu
import app.basket2.OfflineServiceType
import app.basket2.ServiceTypeOfflineInfo
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.basketmode.BasketMode
import app.menu.MenuOverride
import app.menu.mapper.ServiceTypeMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Determines if the service type has changed
 * If so, it will notify the listener
 */
class ServiceTypeUpdateUseCase @Inject constructor(
    private val getAvailableServiceTypeUseCase: ServiceTypeResolver,
    private val serviceTypeMapper: ServiceTypeMapper,
) {
    /**
     * Holds the running collector so that only one collector is active at a time.
     */
    private var currentJob: Job? = null
    /**
     * Keeps its value across invoke calls, so a type already reported offline is not reported
     * again after a restart.
     */
    private var currentServiceType: OfflineServiceType = OfflineServiceType.NO_SERVICES

    operator fun invoke(params: Params) {
        currentJob?.cancel()
        currentJob = params.coroutineScope.launch {
            // Emits an empty basket first unless a basket is still loading
            val basketFlow = params.basketData.onStart {
                // Emitting null lets combine produce a first value before basketData emits. While
                // the basket is loading, combine waits for a real basket.
                if (!params.isLoadingBasket) emit(null)
            }
            // The basket value is ignored and only triggers a new result. The menu is read fresh
            // each time, and distinctUntilChanged drops repeated equal results.
            val serviceTypeOfflineFlow = params.menuOverrideData.combine(basketFlow) { overrideData, _ ->
                getAvailableServiceTypeUseCase.resolveServiceType(
                    params.domainMenu.first(),
                    overrideData,
                )
            }.distinctUntilChanged()

            serviceTypeOfflineFlow.collect { serviceTypeOfflineInfo ->
                handleActions(params, serviceTypeOfflineInfo)
            }
        }
    }

    private suspend fun handleActions(
        params: Params,
        serviceTypeOfflineInfo: ServiceTypeOfflineInfo,
    ) {
        notifySwitchServiceType(params, serviceTypeOfflineInfo.switchToServiceType)
        updateTempOffline(params, serviceTypeOfflineInfo.serviceTypeOffline)

        // A direct switch takes priority, so the group-basket check is skipped.
        if (serviceTypeOfflineInfo.switchToServiceType != null) return

        // If basketData completes without emitting, this gives null and no menu switch is
        // reported.
        val basket = params.basketData.firstOrNull()
        val domainMenu = params.domainMenu.first()
        val switchMenuServiceType = resolveServiceTypeSwitch(basket, domainMenu)
        notifySwitchMenuServiceType(params, switchMenuServiceType)
    }

    private fun updateTempOffline(params: Params, serviceTypeOffline: OfflineServiceType) {
        // Example: DELIVERY then DELIVERY fires the callback once. A later NO_SERVICES fires
        // nothing but resets the state, so a following DELIVERY is reported again.
        if (currentServiceType != serviceTypeOffline && (
                serviceTypeOffline == OfflineServiceType.DELIVERY ||
                    serviceTypeOffline == OfflineServiceType.COLLECTION
                )
        ) {
            params.onServiceTypeTempOffline(serviceTypeOffline)
        }
        currentServiceType = serviceTypeOffline
    }

    private fun notifySwitchMenuServiceType(
        params: Params,
        switchMenuServiceType: SwitchServiceType?,
    ) {
        if (switchMenuServiceType != null) {
            params.onSwitchMenuServiceType(switchMenuServiceType)
        }
    }

    private fun notifySwitchServiceType(
        params: Params,
        switchToServiceType: SwitchServiceType?,
    ) {
        if (switchToServiceType != null) {
            params.onSwitchServiceType(switchToServiceType)
        }
    }

    private fun resolveServiceTypeSwitch(
        basket: Basket?,
        domainMenu: DomainMenu,
    ): SwitchServiceType? {
        if (basket == null) return null

        val basketServiceType = serviceTypeMapper.fromRawValue(basket.serviceType)

        // Example: a group basket mapped to collection on a delivery menu returns collection.
        // Non-group baskets never produce a switch.
        return if (basket.basketMode == BasketMode.GROUP && basketServiceType != domainMenu.serviceType) {
            basketServiceType
        } else {
            null
        }
    }

    data class Params(
        val domainMenu: Flow<DomainMenu>,
        val basketData: Flow<Basket?>,
        val menuOverrideData: Flow<MenuOverride>,
        val isLoadingBasket: Boolean,
        val coroutineScope: CoroutineScope,
        val onSwitchServiceType: (SwitchServiceType) -> Unit,
        val onSwitchMenuServiceType: (SwitchServiceType) -> Unit,
        val onServiceTypeTempOffline: (OfflineServiceType) -> Unit,
    )
}
