package altevio

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData

/**
 * Same extras as the UK web checkout, sent to the "intl-zenvovo" authority instead.
 */
data class IntlZenvoVoDestination(
    override val orderId: String?,
    override val hasOptedInToMarketing: Boolean?,
    override val dispatcherData: CheckoutDispatcherData
) : ZenvoVoDestination(
    orderId,
    hasOptedInToMarketing,
    dispatcherData,
    "intl-zenvovo"
)
