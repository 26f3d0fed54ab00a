/*
 * Builds the toggle for the menu busy banner by handing every toggle call to the object the
 * factory creates for FeatureFlag.MENU_BUSY_BANNER_TEXT. Its key ends with the country code passed
 * through toLowerCaseName, so each country reads its own key. The title and subtitle properties
 * are delegates that fetch a String from this same toggle, each under its own fixed key.
 */
package app.feature

import javax.inject.Inject

import app.feature.FeatureToggle.FeatureFlagFactory
import app.text.toLowerCaseName
import config.CountryCode
import featureflags.FeatureFlag
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

public class BusyBannerFeature @Inject constructor(
    factory: FeatureFlagFactory,
    private val countryCode: CountryCode,
) : FeatureToggle by factory.createFeature(featureFlag = FeatureFlag.MENU_BUSY_BANNER_TEXT, featureKey = "feature_global_menu_busy_banner_text_${countryCode.toLowerCaseName()}") {

    /**
     * Passing String::class sends readValue down the getString branch, so each read returns
     * thisRef.getString("busy_banner_subtitle").
     */
    val subtitle by SubtitleFlagDelegate<String>("busy_banner_subtitle", String::class)

    val title by TitleFlagDelegate<String>("busy_banner_title", String::class)

    // Reads the flag value stored under [key], picking the getter that matches the requested type.
    private class SubtitleFlagDelegate<T : Any>(
        private val key: String,
        private val type: KClass<T>,
    ) : ReadOnlyProperty<FeatureToggle, T> {

        private fun readValue(thisRef: FeatureToggle, property: KProperty<*>): T {
            // The branches yield Boolean, Int or String, so the when is typed as Any and the cast
            // to T is unchecked; these suppressions silence both warnings.
            @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
            return when (type) {
                Boolean::class -> thisRef.getBoolean(key)
                Int::class -> thisRef.getInt(key)
                String::class -> thisRef.getString(key)
                else -> Error()
            } as T
        }

        // Nothing is cached: every read of the property calls readValue and queries the toggle
        // again.
        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): T {
            return readValue(thisRef, property)
        }
    }

    // Reads the flag value stored under [key], picking the getter that matches the requested type.
    private class TitleFlagDelegate<T : Any>(
        private val key: String,
        private val type: KClass<T>,
    ) : ReadOnlyProperty<FeatureToggle, T> {

        private fun readValue(thisRef: FeatureToggle, property: KProperty<*>): T {
            @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
            return when (type) {
                Boolean::class -> thisRef.getBoolean(key)
                Int::class -> thisRef.getInt(key)
                String::class -> thisRef.getString(key)
                else -> Error()
            } as T
        }

        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): T {
            return readValue(thisRef, property)
        }
    }

    companion object
}
