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
	 * The two ids differ in kind: FromAssets wraps a string resource id and FromRaw a raw resource
	 * id. Callers must resolve each by its variant.
	 */
	sealed interface SplashAnimation {
		data class FromAssets(val id: Int) : SplashAnimation
		data class FromRaw(val id: Int) : SplashAnimation
	}

	/**
	 * The secondary brand and Spain, Italy and the UK use asset animations. Countries derived from
	 * brand() share the raw brand animation.
	 */
	override fun secondaryBrand(): SplashAnimation = secondaryBrandAnimation
	override fun austria() = brand().toAustria()
	override fun belgium() = brand().toBelgium()
	override fun france() = brand().toFrance()
	override fun brand(): SplashAnimation = brandAnimation
	override fun netherlands() = brand().toNetherlands()
	override fun spain(): SplashAnimation = spanishAnimation
	override fun ireland() = brand().toIreland()
	override fun uk(): SplashAnimation = englishAnimation
	override fun italy(): SplashAnimation = italianAnimation
	override fun switzerland() = brand().toSwitzerland()
	override fun canada() = brand().toCanada()
	override fun australia() = brand().toAustralia()
	/**
	 * english() and uk() return the same instance. fallback() reuses the brand animation rather
	 * than an asset one.
	 */
	override fun english(): SplashAnimation = englishAnimation
	override fun fallback(): SplashAnimation = brandAnimation
}
