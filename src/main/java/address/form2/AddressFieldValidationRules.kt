package address.form2

import config.CountryCode
import config.CountryConfig

/**
 * Per-country address length limits, and whether line1 must contain both a street name and a house
 * number.
 */
class AddressFieldValidationRules(countryCode: CountryCode) :
    CountryConfig<AddressFieldValidationRules.AddressFieldValidations>(countryCode) {

    private val standardValidations: AddressFieldValidations =
        AddressFieldValidations(
            maxLength = 100,
            maxCityNameLength = 50,
            isLine1StreetNameAndHouseNumberCheckEnabled = false,
        )

    /**
     * This tighter 64-character set also turns on the street-and-house-number check for line1; the
     * city limit is 64 here, against 50 in the standard set.
     */
    private val line1StreetCheckValidations: AddressFieldValidations =
        AddressFieldValidations(
            maxLength = 64,
            maxCityNameLength = 64,
            isLine1StreetNameAndHouseNumberCheckEnabled = true,
        )

    override fun b(): AddressFieldValidations {
        return line1StreetCheckValidations
    }

    override fun c(): AddressFieldValidations {
        return standardValidations
    }

    /**
     * d, e, f, h, j, m, n and o derive from g, so they follow the line1 check set unless the base
     * helpers change it.
     */
    override fun d(): AddressFieldValidations {
        return r(g())
    }

    override fun e(): AddressFieldValidations {
        return s(g())
    }

    override fun f(): AddressFieldValidations {
        return t(g())
    }

    override fun g(): AddressFieldValidations {
        return line1StreetCheckValidations
    }

    override fun h(): AddressFieldValidations {
        return u(g())
    }

    override fun i(): AddressFieldValidations {
        return standardValidations
    }

    override fun j(): AddressFieldValidations {
        return v(g())
    }

    override fun k(): AddressFieldValidations {
        return standardValidations
    }

    override fun l(): AddressFieldValidations {
        return standardValidations
    }

    override fun m(): AddressFieldValidations {
        return w(g())
    }

    override fun n(): AddressFieldValidations {
        return x(g())
    }

    override fun o(): AddressFieldValidations {
        return y(g())
    }

    override fun p(): AddressFieldValidations {
        return standardValidations
    }

    data class AddressFieldValidations(
        val maxLength: Int,
        val maxCityNameLength: Int,
        val isLine1StreetNameAndHouseNumberCheckEnabled: Boolean,
    )
}
