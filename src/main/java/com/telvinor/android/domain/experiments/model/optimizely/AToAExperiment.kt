package com.telvinor.android.domain.experiments.model.optimizely

/**
 * The A/A experiment (both arms identical), per country through the "country" attribute.
 */
class AToAExperiment(val countryCode: String) :
    Experiment<String>(
        "a_to_a_experiment",
        mutableMapOf("country" to countryCode),
    )
