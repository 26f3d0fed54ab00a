/*
 * Supplies per-country address form limits through the country config base class. Each override
 * returns one of two fixed validation sets: at and de get the stricter set with the line-one
 * street check, while au, es, ie, it and uk get the standard set. The remaining countries hand
 * de's set to the base class helpers.
 */
package address.form2

import config.CountryCode
import config.CountryConfig

class AddressFieldValidationRules(countryCode: CountryCode) :
    CountryConfig<AddressFieldValidationRules.AddressFieldValidations>(countryCode) {

    /**
     * Standard set: lines up to 100 characters, city names up to 50, and no line-one street check.
     */
    private val standardValidations: AddressFieldValidations =
        AddressFieldValidations(
            maxLength = 100,
            maxCityNameLength = 50,
            isLine1StreetNameAndHouseNumberCheckEnabled = false,
        )

    /**
     * Stricter set: lines and city names both capped at 64 characters, with the line-one street
     * and house number check switched on.
     */
    private val line1StreetCheckValidations: AddressFieldValidations =
        AddressFieldValidations(
            maxLength = 64,
            maxCityNameLength = 64,
            isLine1StreetNameAndHouseNumberCheckEnabled = true,
        )

    override fun at(): AddressFieldValidations {
        return line1StreetCheckValidations
    }

    override fun au(): AddressFieldValidations {
        return standardValidations
    }

    /**
     * be, ca, ch, dk, fr, nl, no and nz derive from de, so they follow the line1 check set unless
     * the base helpers change it.
     */
    override fun be(): AddressFieldValidations {
        return beOrDefault(de())
    }

    override fun ca(): AddressFieldValidations {
        return caOrDefault(de())
    }

    override fun ch(): AddressFieldValidations {
        return chOrDefault(de())
    }

    override fun de(): AddressFieldValidations {
        return line1StreetCheckValidations
    }

    override fun dk(): AddressFieldValidations {
        return dkOrDefault(de())
    }

    override fun es(): AddressFieldValidations {
        return standardValidations
    }

    override fun fr(): AddressFieldValidations {
        return frOrDefault(de())
    }

    override fun ie(): AddressFieldValidations {
        return standardValidations
    }

    override fun it(): AddressFieldValidations {
        return standardValidations
    }

    override fun nl(): AddressFieldValidations {
        return nlOrDefault(de())
    }

    override fun no(): AddressFieldValidations {
        return noOrDefault(de())
    }

    override fun nz(): AddressFieldValidations {
        return nzOrDefault(de())
    }

    override fun uk(): AddressFieldValidations {
        return standardValidations
    }

    /**
     * Limits that one country applies to the form; as a data class, two sets with equal values
     * compare equal.
     */
    data class AddressFieldValidations(
        val maxLength: Int,
        val maxCityNameLength: Int,
        val isLine1StreetNameAndHouseNumberCheckEnabled: Boolean,
    )
}
