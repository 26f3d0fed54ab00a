/*
 * Sends partner-offer log entries to Kirk. Each call turns a LogOfferParameter into a new
 * LogAttributes map, adds the fixed module name, the restaurant name injected at construction and
 * the level, and then logs it.
 */
package menu.offers

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk
import javax.inject.Inject
import javax.inject.Named

class PartnerOffersLogger @Inject constructor(
    private val kirk: Kirk,
    @Named("restaurantSeoName") private val restaurantSeoName: String
) {

    companion object {

        private const val MODULE = "Module"
        private const val OFFER_TYPE = "OfferType"
        private const val OFFER_DISPLAYED_PLACE = "OfferDisplayedPlace"
        private const val MESSAGE = "Message"
        private const val OFFER_TEXT = "OfferText"
        private const val RESTAURANT_SEO_NAME = "RestaurantSeoName"
        private const val JE_LOG_TYPE = "je_logtype"
    }

    /**
     * The level defaults to INFO and is stored under the je_logtype key.
     */
    fun log(parameter: LogOfferParameter, logType: LogLevel2 = LogLevel2.INFO) {
        kirk.log(createAttributes(logType, parameter))
    }

    private fun createAttributes(logType: LogLevel2, parameter: LogOfferParameter): LogAttributes {
        return LogAttributes().apply {
            attributes[MODULE] = "PartnerOffers"
            attributes[OFFER_TYPE] = parameter.offerType
            attributes[OFFER_DISPLAYED_PLACE] = parameter.offerDisplayedPlace
            attributes[MESSAGE] = parameter.message
            attributes[OFFER_TEXT] = parameter.offerText
            attributes[RESTAURANT_SEO_NAME] = restaurantSeoName
            attributes[JE_LOG_TYPE] = logType
        }
    }
}
