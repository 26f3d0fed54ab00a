package com.telvinor.android.optimizely.experiment

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

/**
 * Manager responsible for checking if a specific Experiment is ON and which variation is set to the user.
 */
class RemoteExperimentManager @Inject constructor(private val experimentSource: ExperimentSource,
                                                  private val localDataSource: ExperimentDataSource,
                                                  private val trackingManager: TrackingManager,
                                                  private val analyticsTitleManager: AnalyticsTitleManager
) : ExperimentRepository {

    /**
     * Method which will determine which variation is selected for the passed experiment.
     *
     * It will also check in cache if that user already participated in the experiment
     * and will be based on that information we will track an "AB Test Participated" event.
     *
     * @param param the feature we want to check the selected variation
     * @param defaultValue The defined default variation which will be returned if no rules were applied
     * by the underlying feature flag source.
     */
    override fun <T> get(param: Experiment<T>, defaultValue: Variation): ExperimentResult {
        val variationStr = experimentSource.activateExperiment(param.key, param.attributes)

        val result = variationStr?.let {
            Variation.getValue(it)?.let { variation ->
                ExperimentResult(variation)
            }
        } ?: ExperimentResult(defaultValue)

        // The participation cache is keyed by the experiment's hash code, so two experiments with
        // equal hashes share one entry.
        val experimentKey = param.hashCode()

        // Checks if the user has already participated and if not we will track the AB test event
        // and save the participation to not track again the same participation
        if (variationStr != null && localDataSource.get(experimentKey) != variationStr) {
            localDataSource.set(experimentKey, variationStr)
            // Reports result.variation, which is the default when variationStr does not map to a
            // known Variation, even though the raw string was cached.
            trackingManager.trackAbTestParticipated(
                analyticsTitleManager.hasParticipatedInAbTest,
                param.key, result.variation.value
            )
        }

        return result
    }
}
