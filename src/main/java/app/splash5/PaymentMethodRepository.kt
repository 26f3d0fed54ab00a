/*
 * Picks the splash animation for the configured country: get() maps each country code to one of
 * five animations built once per instance. Each animation comes either from a string resource id
 * (FromAssets) or from a raw resource id (FromRaw).
 */
package app.splash5

import app.splash.R
import config.CountryCode
import config.CountryConfig

class PaymentMethodRepository(countryCode: CountryCode) : CountryConfig<PaymentMethodRepository.SplashAnimation>(countryCode) {

	private val englishAnimation = SplashAnimation.FromAssets(R.string.splash_anim_en)
	private val italianAnimation = SplashAnimation.FromAssets(R.string.splash_anim_it)
	private val spanishAnimation = SplashAnimation.FromAssets(R.string.splash_anim_es)
	private val secondaryBrandAnimation = SplashAnimation.FromAssets(R.string.splash_anim_menulog)
	private val brandAnimation = SplashAnimation.FromRaw(R.raw.splash_animation_lieferando)

	/**
	 * Callers must handle both cases, because the two ids point at different kinds of resource.
	 */
	sealed interface SplashAnimation {
		data class FromAssets(val id: Int) : SplashAnimation
		data class FromRaw(val id: Int) : SplashAnimation
	}

	/** By its values: Australia takes the secondary brand, Ireland the English animation. */
	override fun get(): SplashAnimation = when (countryCode) {
		// Austria goes through fallback(), which returns the same object as brand().
		CountryCode.AT -> fallback()
		CountryCode.AU -> secondaryBrand()
		// Belgium, Canada, Switzerland, France and the Netherlands all end up at brand() through
		// their helpers, as does any unlisted country.
		CountryCode.BE -> belgium()
		CountryCode.CA -> canada()
		CountryCode.CH -> switzerland()
		CountryCode.ES -> spain()
		CountryCode.FR -> france()
		CountryCode.IE -> english()
		CountryCode.IT -> italy()
		CountryCode.NL -> netherlands()
		CountryCode.UK -> uk()
		else -> brand()
	}

	fun secondaryBrand(): SplashAnimation = secondaryBrandAnimation
	fun austria() = brand()
	fun belgium() = brand()
	fun france() = brand()
	fun brand(): SplashAnimation = brandAnimation
	fun netherlands() = brand()
	fun spain(): SplashAnimation = spanishAnimation
	fun ireland() = brand()
	/**
	 * This overrides a CountryConfig member, so the UK animation can also be reached through the
	 * base type without calling get().
	 */
	override fun uk(): SplashAnimation = englishAnimation
	fun italy(): SplashAnimation = italianAnimation
	fun switzerland() = brand()
	fun canada() = brand()
	fun australia() = brand()
	fun english(): SplashAnimation = englishAnimation
	fun fallback(): SplashAnimation = brandAnimation
}
