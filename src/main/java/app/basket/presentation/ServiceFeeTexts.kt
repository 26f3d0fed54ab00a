/*
 * Supplies the service fee body text for the market picked by the injected country code, through
 * the CountryConfig base class. Each market returns a formatted TextResource built from one of two
 * string ids: the delivery-only body or the general service fee body. au, de and at format the
 * delivery-only id directly, while eight markets pass de()'s result to an OrDefault helper of the
 * base class.
 */
package app.basket.presentation

import app.resources13.StringResourceIds
import com.renvalio.utilities.text.TextResource
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

class ServiceFeeTexts @Inject constructor(countryCode: CountryCode) :
    CountryConfig<TextResource>(countryCode) {

    override fun au(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }

    /**
     * The markets wrapped in beOrDefault..nzOrDefault take de()'s text (the delivery-only string),
     * so changing that id changes each of them.
     */
    override fun be(): TextResource = beOrDefault(de())

    override fun ca(): TextResource = caOrDefault(de())

    override fun ch(): TextResource = chOrDefault(de())

    /**
     * Because eight markets pass de() as the argument to their OrDefault helper, de() is evaluated
     * whenever any of those markets is called, not only for de.
     */
    override fun de(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }

    override fun dk(): TextResource = dkOrDefault(de())

    /**
     * es, ie, it and uk are the only markets here that use the general service fee body instead of
     * the delivery-only string.
     */
    override fun es(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun fr(): TextResource = frOrDefault(de())

    override fun ie(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun it(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun nl(): TextResource = nlOrDefault(de())

    override fun no(): TextResource = noOrDefault(de())

    override fun nz(): TextResource = nzOrDefault(de())

    override fun uk(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    /**
     * Same string id as au() and de(); changing one without the others
     * makes them differ.
     */
    override fun at(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }
}
