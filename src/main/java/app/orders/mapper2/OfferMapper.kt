/*
 * Copies an offer's id, type, amount and qualifying value into the checkout Offer model unchanged;
 * BasketInfoMapper calls it once per offer.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Offer
import com.renvalio.ordersapi.data.remote.model.OfferResponse

class OfferMapper @Inject constructor() {
    fun mapOffer(input: OfferResponse): Offer =
        Offer(
            id = input.id,
            offerType = input.offerType,
            offerAmount = input.offerAmount,
            qualifyingValue = input.qualifyingValue,
        )

}
