/*
 * Picks the string id of the tipping info subtitle per country through CountryConfig. de alone
 * gets the _v2 id, while au, at, es, ie, it and uk share the plain id. de()'s v2 id is the default
 * for the remaining eight.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig
import app.resources7.StringIds

class TippingInfoSubtitle @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Int>(countryCode) {
    override fun au(): Int = StringIds.customer_details_form_label_tipping_info_subtitle
    override fun at(): Int = StringIds.customer_details_form_label_tipping_info_subtitle
    /**
     * de is the only listed country on the _v2 id. Unlike in the sibling tables, at does not
     * follow de here.
     */
    override fun de(): Int = StringIds.customer_details_form_label_tipping_info_subtitle_v2
    override fun es(): Int = StringIds.customer_details_form_label_tipping_info_subtitle
    override fun ie(): Int = StringIds.customer_details_form_label_tipping_info_subtitle
    override fun it(): Int = StringIds.customer_details_form_label_tipping_info_subtitle
    override fun uk(): Int = StringIds.customer_details_form_label_tipping_info_subtitle

    // Remaining countries fall back to the German value
    override fun be(): Int = beOrDefault(de())
    override fun ca(): Int = caOrDefault(de())
    override fun ch(): Int = chOrDefault(de())
    override fun dk(): Int = dkOrDefault(de())
    override fun fr(): Int = frOrDefault(de())
    override fun nl(): Int = nlOrDefault(de())
    override fun no(): Int = noOrDefault(de())
    override fun nz(): Int = nzOrDefault(de())
}
