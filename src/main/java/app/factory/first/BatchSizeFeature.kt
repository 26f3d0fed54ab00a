/*
 * Wraps the flag for KIBANA_BATCH_SIZE and forwards every FeatureToggle call to it.
 */
package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle
import javax.inject.Inject

class BatchSizeFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    companion object {
        private const val DEFAULT_BATCH_SIZE = 25
    }

    private val flag = factory.createFeature(FeatureFlag.KIBANA_BATCH_SIZE, "kibana_batch_size")

    /**
     * batchSize re-reads the integer on each access and replaces -1 with 25.
     */
    val batchSize: Int
        get() = getInt("kibana_batch_size")
            .let {
                // Only -1 counts as unset; 0 and other negative values pass through unchanged.
                if (it == -1) {
                    return@let DEFAULT_BATCH_SIZE
                } else {
                    return@let it
                }
            }

    override fun getInt(name: String) = flag.getInt(name)

    override fun getString(name: String) = flag.getString(name)

    override fun getBoolean(name: String) = flag.getBoolean(name)

    override fun isEnabled() = flag.isEnabled()

    override fun observeEnabled() = flag.observeEnabled()
}
