/*
 * Experiment feature delegated to the factory-built object for the FIREBASE_ALLOWLIST key. It adds
 * a comma-split allow list and reports team CORE.
 */
package com.renvalio.di.features

import com.renvalio.experiment.fullstack.ExperimentFeature
import com.renvalio.experiment.fullstack.ExperimentFeature.ExperimentFeatureFactory
import hz.FeatureKey
import hz.Team

class FirebaseTrackingFeature(
    factory: ExperimentFeatureFactory
) : ExperimentFeature by factory(
    eppoKey = FeatureKey.FIREBASE_ALLOWLIST,
    mekkoKey = "tracking_module_firebase_allowlist"
) {

    /**
     * Read once on first access and never refreshed; split keeps spaces, so "a, b" yields "a" and
     * " b".
     */
    val allowList: List<String> by lazy {
        getFeatureString("tracking_module_firebase_allowlist").split(',')
    }

    override fun getTeam(): Team = Team.CORE
}
