package app.deeplink2

import config.CountryCode
import config.CountryConfig

class RestaurantSeoName(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

	/**
	 * Several fields share the same seo; countries reading them differ only by which field they
	 * use.
	 */
	private val defaultSeo: String = "fresh-gourmet-pizza-west-kensington"

	private val chinatownSeo: String = "nordburger-chinatown"

	private val currentSeo: String = "fresh-gourmet-pizza-west-kensington"

	private val pizzeriaSeo: String = "pizzeria-big-ben-barcelona"

	private val oskarsSeo: String = "oskars"

	private val gustokebabSeo: String = "gustokebab"

	private val fallbackSeo: String = "fresh-gourmet-pizza-west-kensington"

	override val australia: String
		get() = chinatownSeo

	/**
	 * Countries using the From helpers derive their value from unitedKingdom, so changing
	 * currentSeo shifts them too.
	 */
	override val newZealand: String
		get() = newZealandFrom(unitedKingdom)

	override val canada: String
		get() = canadaFrom(unitedKingdom)

	override val unitedStates: String
		get() = unitedStatesFrom(unitedKingdom)

	/**
	 * Reads currentSeo; australia, spain, switzerland and italy use their own fields instead.
	 */
	override val unitedKingdom: String
		get() = currentSeo

	override val denmark: String
		get() = denmarkFrom(unitedKingdom)

	override val spain: String
		get() = pizzeriaSeo

	override val norway: String
		get() = norwayFrom(unitedKingdom)

	override val switzerland: String
		get() = oskarsSeo

	override val italy: String
		get() = gustokebabSeo

	override val netherlands: String
		get() = netherlandsFrom(unitedKingdom)

	override val germany: String
		get() = germanyFrom(unitedKingdom)

	override val poland: String
		get() = polandFrom(unitedKingdom)

	/**
	 * Austria and ireland read separate fields, so they do not follow unitedKingdom changes.
	 */
	override val austria: String
		get() = fallbackSeo

	override val ireland: String
		get() = defaultSeo
}
