/*
 * Experiment feature delegating every ExperimentFeature member to the factory-built object for the
 * TRACKING_MODULE_ENABLED eppoKey and its mekkoKey, except getTeam, which returns CORE.
 */
package com.renvalio.di.features

import com.renvalio.experiment.fullstack.ExperimentFeature
import com.renvalio.experiment.fullstack.ExperimentFeature.ExperimentFeatureFactory
import hz.FeatureKey
import hz.Team

class FeatureTrackingModule(
    factory: ExperimentFeatureFactory
) : ExperimentFeature by factory(
    eppoKey = FeatureKey.TRACKING_MODULE_ENABLED,
    mekkoKey = "tracking_module_enabled"
) {

    override fun getTeam(): Team = Team.CORE
}
