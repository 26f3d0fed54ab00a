/*
 * Exposes the dynamic splash animation feature toggle, delegating toggle behaviour to one created
 * by the factory. It adds the animation file name, which is read as a string setting.
 */
package app.splash4

import app.feature.FeatureToggle.FeatureFlagFactory
import app.feature.FeatureToggle
import featureflags.FeatureFlag
import kotlin.reflect.KProperty

class SplashAnimationFeature(private val factory: FeatureFlagFactory) : FeatureToggle by factory.createFeature(FeatureFlag.DYNAMIC_SPLASH_ANIMATION, ENABLED) {
    val splashAnimationFile by SplashAnimationFileProperty(SPLASH_ANIMATION_FILE)

    companion object {
        const val ENABLED = "feature_dynamic_splash_animation"
        const val SPLASH_ANIMATION_FILE = "splash_animation_file"
    }

    /**
     * Each read of the delegated property calls getString with the key again, so no value is
     * cached.
     */
    internal class SplashAnimationFileProperty(private val key: String) {
        operator fun getValue(thisRef: FeatureToggle, property: KProperty<*>): String = thisRef.getString(key)
    }
}
