package com.telvinor.android.domain.experiments.model.optimizely

data class ExperimentResult(val variation: Variation)
