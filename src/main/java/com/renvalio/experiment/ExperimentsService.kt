package com.renvalio.experiment

import app.experiment.ExperimentsRequest
import experiments.api.ApiExperiments
import v01.a_2
import v01.o_2

internal interface ExperimentsService {

    /**
     * Suspends until the "experiments" call returns a decoded ApiExperiments.
     */
    @o_2("experiments")
    suspend fun experiments(@a_2 request: ExperimentsRequest): ApiExperiments

    companion object
}
