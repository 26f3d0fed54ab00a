/*
 * Retrofit interface that POSTs an experiments request to the experiments endpoint and suspends
 * until the parsed ApiExperiments response arrives.
 */
package com.renvalio.experiment

import app.experiment.ExperimentsRequest
import experiments.api.ApiExperiments
import retrofit2.http.Body
import retrofit2.http.POST

interface ExperimentsService {

    @POST("experiments")
    suspend fun experiments(@Body request: ExperimentsRequest): ApiExperiments

    companion object
}
