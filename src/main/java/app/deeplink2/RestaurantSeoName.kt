/*
 * Maps a country code to the restaurant slug used in deep-link paths. get() picks a per-country
 * property, and many of these properties return unitedKingdom, which returns currentSeo, so they
 * share one value. Australia, Spain, Switzerland, Italy, Austria and Ireland instead read their
 * own private fields.
 */
package app.deeplink2

import config.CountryCode
import config.CountryConfig

class RestaurantSeoName(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
	/**
	 * Any code without a branch falls to unitedKingdom. For example, DE resolves through germany
	 * to unitedKingdom to currentSeo, giving fresh-gourmet-pizza-west-kensington.
	 */
	override fun get(): String = when (countryCode) {
		CountryCode.AT -> austria
		CountryCode.AU -> australia
		CountryCode.CA -> canada
		CountryCode.CH -> switzerland
		CountryCode.DE -> germany
		CountryCode.DK -> denmark
		CountryCode.ES -> spain
		CountryCode.IE -> ireland
		CountryCode.IT -> italy
		CountryCode.NL -> netherlands
		CountryCode.PL -> poland
		CountryCode.UK -> unitedKingdom
		CountryCode.US -> unitedStates
		else -> unitedKingdom
	}


	/**
	 * defaultSeo, currentSeo and fallbackSeo hold the same text but are separate fields. Changing
	 * currentSeo moves the countries that delegate to unitedKingdom, but not Ireland or Austria.
	 */
	private val defaultSeo: String = "fresh-gourmet-pizza-west-kensington"

	private val chinatownSeo: String = "nordburger-chinatown"

	private val currentSeo: String = "fresh-gourmet-pizza-west-kensington"

	private val pizzeriaSeo: String = "pizzeria-big-ben-barcelona"

	private val oskarsSeo: String = "oskars"

	private val gustokebabSeo: String = "gustokebab"

	private val fallbackSeo: String = "fresh-gourmet-pizza-west-kensington"

	val australia: String
		get() = chinatownSeo

	/**
	 * Countries without a value of their own take unitedKingdom's, so changing
	 * currentSeo shifts them too.
	 */
	val newZealand: String
		get() = unitedKingdom

	val canada: String
		get() = unitedKingdom

	val unitedStates: String
		get() = unitedKingdom

	val unitedKingdom: String
		get() = currentSeo

	val denmark: String
		get() = unitedKingdom

	val spain: String
		get() = pizzeriaSeo

	val norway: String
		get() = unitedKingdom

	val switzerland: String
		get() = oskarsSeo

	val italy: String
		get() = gustokebabSeo

	val netherlands: String
		get() = unitedKingdom

	val germany: String
		get() = unitedKingdom

	val poland: String
		get() = unitedKingdom

	val austria: String
		get() = fallbackSeo

	val ireland: String
		get() = defaultSeo
}
