/*
 * Picks the string id of the required postal code message per country through CountryConfig. ie
 * has an eircode variant and uk a postcode variant. au, at, de, es and it share the generic
 * postal_code id, which de() also passes as the default for the other eight.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig
import app.resources7.StringIds

class PostalCodeValidationMessage @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Int>(countryCode) {
    override fun au(): Int = StringIds.checkout_form_validation_postal_code_required
    override fun at(): Int = StringIds.checkout_form_validation_postal_code_required
    override fun de(): Int = StringIds.checkout_form_validation_postal_code_required
    override fun es(): Int = StringIds.checkout_form_validation_postal_code_required
    /**
     * ie and uk are the only listed countries that do not return the generic postal_code id.
     */
    override fun ie(): Int = StringIds.checkout_form_validation_eircode_required
    override fun it(): Int = StringIds.checkout_form_validation_postal_code_required
    override fun uk(): Int = StringIds.checkout_form_validation_postcode_required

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
