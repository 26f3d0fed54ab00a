/*
 * Turns a basket offer into display text: backend offers show their own description, and
 * free-delivery offers fill a string resource with the formatted qualifying amount.
 */
package app.basket.presentation

import javax.inject.Inject

import android.content.res.Resources
import app.basket.MenuOffer
import app.format.MoneyFormatter
import app.resources13.StringResourceIds

open class OfferTextFormatter @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {
    private fun formatQualifyingValue(qualifyingValue: Double) =
        moneyFormatter.formatTruncated(qualifyingValue, true, true)

    private fun freeDeliveryMessage(
        resources: Resources,
        qualifyingValue: Double
    ): String =
        resources.getString(
            StringResourceIds.restaurant_free_delivery_offer,
            formatQualifyingValue(qualifyingValue)
        )

    /**
     * The when has no else branch, so adding a MenuOffer subtype fails to compile until it is
     * handled here.
     */
    fun offerText(
        resources: Resources,
        offer: MenuOffer
    ): String = when (offer) {
        is MenuOffer.BuiltOnBackendOffer -> offer.description
        is MenuOffer.FreeDeliveryOffer -> freeDeliveryMessage(resources, offer.qualifyingValue)
    }
}
