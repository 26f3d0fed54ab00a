package app.basket.presentation

import app.resources13.StringResourceIds
import com.renvalio.utilities.text.TextResource
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * Text resources for the service-fee sheet, chosen per country through CountryConfig; every body
 * derives from one of two string ids.
 */
class ServiceFeeTexts @Inject constructor(countryCode: CountryCode) :
    CountryConfig<TextResource>(countryCode) {

    override fun c(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }

    /**
     * The markets wrapped in r..y take g()'s text (the delivery-only string), so changing that
     * id changes each of them.
     */
    override fun d(): TextResource = r(g())

    override fun e(): TextResource = s(g())

    override fun f(): TextResource = t(g())

    override fun g(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }

    override fun h(): TextResource = u(g())

    /**
     * Standard, alternate, default and fallback bodies share the plain service-fee string.
     */
    override fun i(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun j(): TextResource = v(g())

    override fun k(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun l(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun m(): TextResource = w(g())

    override fun n(): TextResource = x(g())

    override fun o(): TextResource = y(g())

    override fun p(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    /**
     * Same string id as c() and g(); changing one without the others
     * makes them differ.
     */
    override fun b(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }
}
