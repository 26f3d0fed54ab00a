package postcode

import config.CountryCode
import config.CountryConfig

class ValidationExpressionProvider(countryCode: CountryCode) : CountryConfig<Regex>(countryCode) {
	override fun australia() = "^\\d{4}$".toRegex()

	override fun belgium() = "\\d{4}".toRegex()

	override fun bulgaria() = bulgariaFallback(germany())

	override fun canada() = canadaFallback(germany())

	override fun switzerland() = switzerlandFallback(germany())

	override fun germany() = "^\\d{5}$".toRegex()

	override fun denmark() = denmarkFallback(germany())

	override fun spain() = "^\\d{5}$".toRegex()

	override fun france() = franceFallback(germany())

	/**
	 * A letter and two digits, or D6W, then an optional space or hyphen and four characters, e.g.
	 * A65 F4E2.
	 */
	override fun ireland() =
		"(?:^[AaC-Fc-fHhKkNnPpRrTtV-Yv-y][0-9]{2}|^[Dd]{1}6[Ww]{1})[ -]?[0-9AaC-Fc-ffHhKkNnPpRrTtV-Yv-y]{4}\$".toRegex()

	override fun italy() = "^\\d{5}$".toRegex()

	override fun netherlands() = netherlandsFallback(germany())

	override fun norway() = norwayFallback(germany())

	override fun newZealand() = newZealandFallback(germany())

	/**
	 * GIR 0AA, or an outward code, optional space, then digit and two letters, e.g. SW1A 1AA.
	 */
	override fun unitedKingdom() =
		"((GIR 0AA)|((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2}))".toRegex()
}
