/*
 * Experiment feature with no members of its own; everything, getTeam included, comes from the
 * factory-built delegate for the SNOWPLOW key.
 */
package com.renvalio.di.features

import com.renvalio.experiment.fullstack.ExperimentFeature
import com.renvalio.experiment.fullstack.ExperimentFeature.ExperimentFeatureFactory
import hz.FeatureKey

class SnowplowFeature(
    factory: ExperimentFeatureFactory
) : ExperimentFeature by factory(
    eppoKey = FeatureKey.SNOWPLOW,
    mekkoKey = "snowplow"
)
