/*
 * Reduces partner context data to a single partner status for the analytics schema by checking the
 * temporary offline state first, then the offline flag, then the status of the selected service.
 */
package app.menu.analytics

import api.version.ApiVersionV4
import app.basket2.OfflineServiceType
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType
import app.analytics.context2.PartnerContextData
import com.privomex.analytics.model.cust.ContextPartnerV1_0_2
import javax.inject.Inject

class PartnerContextStatusMapper @Inject constructor() {

    /**
     * Maps each service status one to one, with PREORDER becoming PRE_ORDER.
     */
    private fun toMenuStatus(menuStatus: ServiceStatus): ContextPartnerV1_0_2.Status = when (menuStatus) {
        ServiceStatus.OPEN -> ContextPartnerV1_0_2.Status.OPEN
        ServiceStatus.CLOSED -> ContextPartnerV1_0_2.Status.CLOSED
        ServiceStatus.PREORDER -> ContextPartnerV1_0_2.Status.PRE_ORDER
    }

    fun toContextStatus(version: ApiVersionV4, partnerContextData: PartnerContextData): ContextPartnerV1_0_2.Status =
        when (version) {
            ApiVersionV4.VERSION_1_0_2 ->
                when {
                    // Only ALL_SERVICES counts here, and it wins even when isOffline is true; any
                    // other temporary offline value falls through to the checks below.
                    partnerContextData.isTemporaryOffline == OfflineServiceType.ALL_SERVICES -> ContextPartnerV1_0_2.Status.TEMPOFFLINE
                    partnerContextData.isOffline -> ContextPartnerV1_0_2.Status.CLOSED
                    else -> when (partnerContextData.serviceType) {
                        SwitchServiceType.DELIVERY -> toMenuStatus(partnerContextData.deliveryMenuStatus)
                        SwitchServiceType.COLLECTION -> toMenuStatus(partnerContextData.collectionMenuStatus)
                        SwitchServiceType.DINE_IN -> toMenuStatus(partnerContextData.dineInMenuStatus)
                    }
                }
        }
}
