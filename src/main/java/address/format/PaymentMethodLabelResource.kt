/*
 * Picks the string id of the payment method label per country through CountryConfig. au gets the
 * menulog id, at and de the lieferando id, and es, ie, it and uk the just_eat id. de()'s
 * lieferando id is the default for the other eight countries.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig
import app.resources7.StringIds

class PaymentMethodLabelResource @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Int>(countryCode) {
    /**
     * Each id here has a _reference_label twin in PaymentMethodReferenceLabelResource with the
     * same country split, so edits to one table need matching edits in the other.
     */
    override fun au(): Int = StringIds.checkout_details_jet_pay_menulog_label
    override fun at(): Int = StringIds.checkout_details_jet_pay_lieferando_label
    override fun de(): Int = StringIds.checkout_details_jet_pay_lieferando_label
    override fun es(): Int = StringIds.checkout_details_jet_pay_just_eat_label
    override fun ie(): Int = StringIds.checkout_details_jet_pay_just_eat_label
    override fun it(): Int = StringIds.checkout_details_jet_pay_just_eat_label
    override fun uk(): Int = StringIds.checkout_details_jet_pay_just_eat_label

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
