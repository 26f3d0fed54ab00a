/*
 * Chooses a postcode Regex for the injected country code. Codes without a branch fall back to
 * germany(), the five-digit pattern that several other countries also reuse.
 */
package postcode

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig

class ValidationExpressionProvider @Inject constructor(countryCode: CountryCode) : CountryConfig<Regex>(countryCode) {
	override fun get(): Regex = when (countryCode) {
		CountryCode.AT -> austria()
		CountryCode.AU -> australia()
		CountryCode.BE -> belgium()
		CountryCode.BG -> bulgaria()
		CountryCode.CA -> canada()
		CountryCode.CH -> switzerland()
		CountryCode.DE -> germany()
		CountryCode.DK -> denmark()
		CountryCode.ES -> spain()
		CountryCode.FR -> france()
		CountryCode.IE -> ireland()
		CountryCode.IT -> italy()
		CountryCode.NL -> netherlands()
		CountryCode.UK -> unitedKingdom()
		else -> germany()
	}

	fun austria() = "^\\d{4}$".toRegex()

	fun australia() = "^\\d{4}$".toRegex()

	/**
	 * Lacks the ^ and $ anchors, so searching calls such as containsMatchIn accept four digits
	 * anywhere in longer text.
	 */
	fun belgium() = "\\d{4}".toRegex()

	fun bulgaria() = germany()

	fun canada() = germany()

	fun switzerland() = germany()

	fun germany() = "^\\d{5}$".toRegex()

	fun denmark() = germany()

	fun spain() = "^\\d{5}$".toRegex()

	fun france() = germany()

	/**
	 * Example: D02 X285 matches as D plus two digits, an optional space, then four allowed
	 * characters.
	 */
	fun ireland() =
		"(?:^[AaC-Fc-fHhKkNnPpRrTtV-Yv-y][0-9]{2}|^[Dd]{1}6[Ww]{1})[ -]?[0-9AaC-Fc-ffHhKkNnPpRrTtV-Yv-y]{4}\$".toRegex()

	fun italy() = "^\\d{5}$".toRegex()

	fun netherlands() = germany()

	fun norway() = germany()

	fun newZealand() = germany()

	/**
	 * Unanchored. SW1A 1AA matches as letter, letter, digit, letter, then an optional space, a
	 * digit and two letters.
	 */
	fun unitedKingdom() =
		"((GIR 0AA)|((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2}))".toRegex()
}
