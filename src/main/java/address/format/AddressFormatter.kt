/*
 * Turns a consumer address into one multi-line string for a country, or returns an AddressError
 * explaining why it cannot. Each formatter property is a function taking the address and a
 * supplier of the postcode regex, and the ones built here forward to one of two private routines.
 * Both routines validate the postcode, the first line and the city before joining the non-blank
 * address lines. get() picks the routine from the injected country code, and several other
 * properties expose formatAddressWithTown under further names. Validation runs in a fixed order,
 * so only the first failing rule is reported.
 */
package address.format

import javax.inject.Inject
import app.checkout.AddressError
import app.checkout.AddressError.MissingBoth
import app.checkout.AddressError.MissingCity
import app.checkout.AddressError.MissingLine1
import app.checkout.AddressError.MissingOrInvalidZipcode
import app.result.Result
import app.result.Result.Error
import app.result.Result.Success
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig
import config.toLocale

class AddressFormatter @Inject constructor(countryCode: CountryCode): CountryConfig<(ConsumerAddress, () -> Regex) -> Result<AddressError, String>>(countryCode) {
    // Joins the address lines and ends with "city postcode" formatted for the country's locale.
    private fun formatAddressWithTown(consumerAddress: ConsumerAddress,
                                      getPostCodeRegex: () -> Regex): Result<AddressError, String> {
        // The regex supplier is called only when a postcode is present. The postcode is trimmed
        // before the full-string match, so " 2000 " is tested as "2000", but the untrimmed value
        // is what gets appended later.
        if (consumerAddress.zipCode.isNullOrBlank() || !consumerAddress.zipCode!!.trim().matches(getPostCodeRegex())) {
            return Error(
                MissingOrInvalidZipcode(consumerAddress))
        }
        if (consumerAddress.line1.isNullOrBlank() && consumerAddress.city.isNullOrBlank()) {
            return Error(
                MissingBoth(consumerAddress))
        }
        return when {
            consumerAddress.line1.isNullOrBlank() -> Error(MissingLine1(consumerAddress))
            consumerAddress.city.isNullOrBlank() -> Error(MissingCity(consumerAddress))
            else -> {
                // The platform separator is used, so the text holds "\n" on Unix-like systems and
                // "\r\n" on Windows.
                val separator = System.getProperty("line.separator")
                val line = StringBuilder()
                // Blank or null lines are dropped and every kept line gets a trailing separator,
                // so the city and postcode always start on a fresh line. For line1 "1 Main St",
                // line2 null, city "Paris" and zip "75001" on Unix, the result is "1 Main
                // St\nParis 75001".
                listOf(consumerAddress.line1, consumerAddress.line2, consumerAddress.line3, consumerAddress.line4).filterNot { it.isNullOrBlank() }.forEach {
                    line.append(it)
                    line.append(separator)
                }
                line.append(
                    String.format(countryCode.toLocale(), "%s %s", consumerAddress.city, consumerAddress.zipCode))
                Success(line.toString())
            }
        }
    }

    // Joins the address lines and ends with the postcode alone; the city is not appended.
    private fun formatAddressWithoutTown(consumerAddress: ConsumerAddress,
                                         getPostCodeRegex: () -> Regex): Result<AddressError, String> {
        if (consumerAddress.zipCode.isNullOrBlank() || !consumerAddress.zipCode!!.trim().matches(getPostCodeRegex())) {
            return Error(
                MissingOrInvalidZipcode(consumerAddress))
        }
        if (consumerAddress.line1.isNullOrBlank() && consumerAddress.line3.isNullOrBlank()) {
            return Error(
                MissingBoth(consumerAddress))
        }
        return when {
            consumerAddress.line1.isNullOrBlank() -> Error(MissingLine1(consumerAddress))
            consumerAddress.line3.isNullOrBlank() -> Error(MissingCity(consumerAddress))
            else -> {
                val separator = System.getProperty("line.separator")
                val line = StringBuilder()
                listOf(consumerAddress.line1, consumerAddress.line2, consumerAddress.line3, consumerAddress.line4).filterNot { it.isNullOrBlank() }.forEach {
                    line.append(it)
                    line.append(separator)
                }
                // The postcode is appended as stored, without the trim used during validation.
                line.append(consumerAddress.zipCode)
                Success(line.toString())
            }
        }
    }
    // Australian addresses carry the city in line 3 (linesFormatter); every other market ends with
    // "city postcode".
    override fun get() = if (countryCode == CountryCode.AU) linesFormatter else defaultFormatter

    /**
     * Each read of this getter builds a new lambda. It behaves exactly like townFormatter,
     * standardFormatter, fullFormatter, compactFormatter and summaryFormatter, which all call
     * formatAddressWithTown.
     */
    val defaultFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithTown(consumerAddress, getPostCodeRegex)
        }
    /**
     * This is the only formatter property that reaches formatAddressWithoutTown.
     */
    val linesFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithoutTown(consumerAddress, getPostCodeRegex)
        }

    val townFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithTown(consumerAddress, getPostCodeRegex)
        }

    /**
     * This is the nullable result of beOrDefault given defaultFormatter. The same pattern, with
     * other helpers from CountryConfig, backs the seven properties that follow.
     */
    val linesFormatterWithRegion: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = beOrDefault(defaultFormatter)


    val linesFormatterWithCounty: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = caOrDefault(defaultFormatter)


    val linesFormatterWithPostcode: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = chOrDefault(defaultFormatter)


    val linesFormatterWithSuffix: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = dkOrDefault(defaultFormatter)


    val linesFormatterWithPrefix: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = frOrDefault(defaultFormatter)


    val linesFormatterWithState: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = nlOrDefault(defaultFormatter)


    val linesFormatterWithProvince: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = noOrDefault(defaultFormatter)


    val linesFormatterWithDistrict: ((ConsumerAddress, () -> Regex) -> Result<AddressError, String>)?
        get() = nzOrDefault(defaultFormatter)

    val standardFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithTown(consumerAddress, getPostCodeRegex)
        }

    val fullFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithTown(consumerAddress, getPostCodeRegex)
        }

    val compactFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithTown(consumerAddress, getPostCodeRegex)
        }

    val summaryFormatter: (ConsumerAddress, () -> Regex) -> Result<AddressError, String>
        get() = { consumerAddress, getPostCodeRegex ->
            formatAddressWithTown(consumerAddress, getPostCodeRegex)
        }

}
