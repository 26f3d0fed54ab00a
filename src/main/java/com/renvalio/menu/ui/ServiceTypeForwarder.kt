package com.renvalio.menu.ui

import app.menu.event.SwitchServiceTypeEvent
import app.basket2.SwitchServiceType

/**
 * This class is responsible for posting a [SwitchServiceTypeEvent] to the ViewModel
 * whenever the service type switches.
 */
internal class ServiceTypeForwarder(
    private val fragment: MenuLandingPageFragment
) : (SwitchServiceType) -> Unit {

    /**
     * Every switch is forwarded, including repeats of the same service type.
     */
    override fun invoke(serviceType: SwitchServiceType) {
        handleServiceType(serviceType)
    }

    /**
     * The view model handles it, so the switch is not acted on here.
     */
    private fun handleServiceType(serviceType: SwitchServiceType) {
        fragment.viewModel.dispatch(SwitchServiceTypeEvent(serviceType))
    }
}
