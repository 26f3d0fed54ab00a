/*
 * Chooses the stamp cards page implementation from a remote string value, maps it to an
 * ImplementationType, and checks that type's own feature flag through FeatureFlagManager. The
 * value is re-read on every call, and an unknown value is logged and treated as having no
 * implementation.
 */
package app.feature

import app.crashlog.DebugLogger
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class TelleNiaFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
    private val featureFlagManager: FeatureFlagManager,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.STAMP_CARDS,
    featureKey = "feature_stamp_cards",
) {
    private val _implementation by TelleNiaImplementationDelegate<String>(
        "feature_stamp_cards_page_implementation",
    )

    fun getImplementationType() =
        try {
            // Matching ignores case through uppercase(), so "web" or "Web" maps to WEB, while an
            // unknown name makes valueOf throw IllegalArgumentException.
            ImplementationType.valueOf(_implementation.uppercase())
        } catch (e: IllegalArgumentException) {
            DebugLogger.logException(e)
            null
        }

    /**
     * False when the implementation is unknown; otherwise the state of that type's own flag,
     * regardless of this class's own isEnabled().
     */
    fun isImplementationEnabled(): Boolean = getImplementationType()?.run {
        featureFlagManager.isEnabled(flag)
    } ?: false

    class TelleNiaImplementationDelegate<T>(private val key: String) : ReadOnlyProperty<FeatureToggle, String> {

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

    enum class ImplementationType(val flag: FeatureFlag) {
        GLOBAL(FeatureFlag.STAMP_CARDS_PAGE_GLOBAL_IMPLEMENTATION),
        WEB(FeatureFlag.STAMP_CARDS_PAGE_WEB_IMPLEMENTATION),
    }

    companion object
}
