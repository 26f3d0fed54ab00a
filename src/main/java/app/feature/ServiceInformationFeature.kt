/*
 * Picks the service information base URL by environment: a remotely configured live URL, the local
 * configuration's base URL, or a remotely configured staging URL. Each remote URL comes from its
 * own key through a property delegate that reads the toggle on every access, so a changed remote
 * value is picked up on the next call.
 */
package app.feature

import javax.inject.Inject
import config.AppConfigurationBuilder
import environment.Environment
import featureflags.FeatureFlag
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ServiceInformationFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
    private val environment: Environment,
) : FeatureToggle by factory.createFeature(featureFlag = FeatureFlag.SERVICE_INFORMATION, featureKey = FEATURE_KEY) {
    /**
     * FEATURE_KEY has to live in the companion because the delegation call in the class header
     * uses it before any instance member exists.
     */
    companion object {
        private const val FEATURE_KEY = "feature_service_information"
        private const val STAGING_URL_KEY = "feature_service_information_staging_url"
        private const val LIVE_URL_KEY = "feature_service_information_live_url"
    }

    /**
     * These delegates receive this class as thisRef, so their lookups go through the toggle that
     * this class delegates to.
     */
    private val stagingUrl by ServiceInfoStagingUrlDelegate<String>(STAGING_URL_KEY)
    private val liveUrl by ServiceInfoLiveUrlDelegate<String>(LIVE_URL_KEY)

    class ServiceInfoStagingUrlDelegate<T>(private val key: String) : ReadOnlyProperty<FeatureToggle, String> {

        private fun FeatureToggle.resolveValue(type: KClass<*>): Any? =
            when (type) {
                Boolean::class -> getBoolean(key)
                Int::class -> getInt(key)
                String::class -> getString(key)
                // Unsupported types yield an Error instance, rejected by the cast in getValue
                else -> Error()
            }

        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): String =
            thisRef.resolveValue(String::class) as String
    }

    class ServiceInfoLiveUrlDelegate<T>(private val key: String) : ReadOnlyProperty<FeatureToggle, String> {

        private fun FeatureToggle.resolveValue(type: KClass<*>): Any? =
            when (type) {
                Boolean::class -> getBoolean(key)
                Int::class -> getInt(key)
                String::class -> getString(key)
                // Unsupported types yield an Error instance, rejected by the cast in getValue
                else -> Error()
            }

        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): String =
            thisRef.resolveValue(String::class) as String
    }

    /**
     * The LOCAL environment's server serves the files itself; any other environment but LIVE gets the staging URL.
     */
    fun getServiceUrl(): String = when(environment) {
        // A branch's delegate is read only when that branch is taken, so LOCAL never reads either
        // remote key.
        Environment.LIVE -> liveUrl
        Environment.LOCAL -> AppConfigurationBuilder.localBaseUrl()
        else -> stagingUrl
    }
}
