/*
 * Experiment feature whose ExperimentFeature members all go to the delegate the factory builds
 * from the SNOWPLOW_MIGRATION eppoKey and its mekkoKey; only getTeam is overridden, returning
 * CORE.
 */
package com.renvalio.di.features

import com.renvalio.experiment.fullstack.ExperimentFeature
import com.renvalio.experiment.fullstack.ExperimentFeature.ExperimentFeatureFactory
import hz.FeatureKey
import hz.Team

class FeatureSnowplowMigration(
    factory: ExperimentFeatureFactory
) : ExperimentFeature by factory(
    eppoKey = FeatureKey.SNOWPLOW_MIGRATION,
    mekkoKey = "snowplow_analytics_events"
) {

    override fun getTeam(): Team = Team.CORE
}
