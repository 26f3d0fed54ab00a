/*
 * Samples users for an exit feedback prompt using a remotely configured percentage, read from the
 * same key the toggle is created with. Each call draws a fresh random number, so repeated calls
 * can disagree for the same user.
 */
package app.feature

import featureflags.FeatureFlag
import kotlin.properties.ReadOnlyProperty
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

private const val FEATURE_KEY = "feature_assistant_exit_feedback"
private const val PERCENTAGE_RANGE = 100

open class AssistantExitFeedbackFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.ASSISTANT_CHAT,
    featureKey = FEATURE_KEY,
) {

    class ExitFeedbackPercentageDelegate<T : Int?>(private val key: String) : ReadOnlyProperty<FeatureToggle, Int> {

        private fun FeatureToggle.resolveValue(type: KClass<*>): Any? =
            when (type) {
                Boolean::class -> getBoolean(key)
                Int::class -> getInt(key)
                String::class -> getString(key)
                // Unsupported types yield an Error instance, rejected by the cast in getValue
                else -> Error()
            }

        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): Int =
            thisRef.resolveValue(Int::class) as Int
    }

    private val exitFeedbackPercentage by ExitFeedbackPercentageDelegate<Int>(FEATURE_KEY)

    /**
     * Random.nextInt(100) yields 0..99, so a percentage of 25 samples about one call in four; 0 or
     * less never samples and 100 or more always does.
     */
    fun isExitFeedbackSampled(): Boolean =
        Random.nextInt(PERCENTAGE_RANGE) < exitFeedbackPercentage

    companion object
}
