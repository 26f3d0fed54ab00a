/*
 * Turns configuration events into analytics. On a VariantFoundEvent it always logs an ExperimentV3
 * event carrying the experiment key, variant, platform and version. While the impressions feature
 * is enabled, it first also sends an ExperimentActiveEvent through the tracker channel. Every
 * other event type is ignored.
 */
package app.feature

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.client.config.ConfigurationListener
import app.firebase.TrackerChannel
import app.tracking.TimestampProvider
import app.tracking.TrackingEvent
import com.privomex.analytics.model.ContextExperimentV1_0_0
import dagger.Lazy as OptionalProvider
import experiment.ExperimentActiveEvent

class SnowplowExperimentTracker @Inject constructor(
    private val logger: AnalyticsListener,
    private val timestampProvider: TimestampProvider,
    private val eventTracker: TrackerChannel,
    private val newSnowplowPipelineExperimentImpressionsFeature: OptionalProvider<SnowplowExperimentImpressionsFeature>
) : ConfigurationListener {
    override fun onConfigurationEvent(type: ConfigurationListener.ConfigurationEvent) {
        when(type) {
            is ConfigurationListener.ConfigurationEvent.VariantFoundEvent -> {
                // The flag itself is read fresh on every event, so toggling it takes effect for
                // the next variant found.
                if (newSnowplowPipelineExperimentImpressionsFeature.get().isEnabled()) {
                    // The context uses the same key, the same variant and the "feature_management"
                    // platform as the logged event below.
                    val context = ContextExperimentV1_0_0(
                        type.experimentKey,
                        "feature_management",
                        type.experimentVariant
                    )
                    eventTracker.trackEvent(ExperimentActiveEvent(context))
                }
                // This runs whether or not the flag is on, so the logger sees every variant that
                // is found.
                logger.onEvent(
                    TrackingEvent.newBuilderWithContext("ExperimentV3", timestampProvider)
                        .putString("experiment_key", type.experimentKey)
                        .putString("experiment_variant", type.experimentVariant)
                        .putString("experiment_platform", "feature_management")
                        .putString("experiment_version", "1")
                        .build()
                )
            }
            else -> {
                /* ignore */
            }
        }
    }

    companion object
}
