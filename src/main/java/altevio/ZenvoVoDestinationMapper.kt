/*
 * Decides which zenvovo authority a checkout destination is sent to. When the country is UK or any
 * of four new-customer-details features is enabled, the incoming destination is returned
 * untouched; otherwise its order id, marketing choice and dispatcher data are copied into an
 * IntlZenvoVoDestination aimed at the intl-zenvovo authority.
 */
package altevio

import javax.inject.Inject
import config.CountryCode
import app.nav.destination.IntentDestination
import app.feature.CheckoutNewCustomerDetailsEsFeature
import app.feature.CheckoutNewCustomerDetailsIeFeature
import app.feature.CheckoutNewCustomerDetailsItFeature
import app.feature.NewCustomerDetailsAnzFeature
import app.navigation.Destination
import app.navigation.DestinationMapper

class ZenvoVoDestinationMapper @Inject constructor(
    private val countryCode: CountryCode,
    private val checkoutNewCustomerDetailsAnzFeature: NewCustomerDetailsAnzFeature,
    private val checkoutNewCustomerDetailsEsFeature: CheckoutNewCustomerDetailsEsFeature,
    private val checkoutNewCustomerDetailsIeFeature: CheckoutNewCustomerDetailsIeFeature,
    private val checkoutNewCustomerDetailsItFeature: CheckoutNewCustomerDetailsItFeature,
) : DestinationMapper<Destination, IntentDestination> {

    /**
     * Throws ClassCastException for destinations that are not ZenvoVoDestination instances.
     */
    override fun map(destination: Destination): IntentDestination = resolveDestination(destination as ZenvoVoDestination)

    fun resolveDestination(destination: ZenvoVoDestination): IntentDestination {
        // The || chain short-circuits: for a UK country code no feature is queried, and otherwise
        // the features are checked in the order Anz, Es, Ie, It until one is enabled.
        val shouldDispatchFromUKApp = countryCode == CountryCode.UK ||
            checkoutNewCustomerDetailsAnzFeature.isEnabled() ||
            checkoutNewCustomerDetailsEsFeature.isEnabled() ||
            checkoutNewCustomerDetailsIeFeature.isEnabled() ||
            checkoutNewCustomerDetailsItFeature.isEnabled()

        return when {
            // Example: a non-UK country with only the Ie feature enabled yields true, so the
            // original destination and its authority are kept.
            shouldDispatchFromUKApp -> destination
            else -> IntlZenvoVoDestination(
                destination.orderId,
                destination.hasOptedInToMarketing,
                destination.dispatcherData
            )
        }
    }
}
