package app.experiment

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.renvalio.experiment.ExperimentsService
import experiments.api.ApiExperiments
import experiments.api.ValidateApiExperimentsUseCase
import kotlin.coroutines.cancellation.CancellationException

class ExperimentApiClient(
    private val experimentsRequestFactory: ExperimentsRequestFactory,
    private val experimentsService: ExperimentsService,
    private val experimentsMapper: ExperimentsMapper,
    private val validateApiExperimentsUseCase: ValidateApiExperimentsUseCase,
    private val transformer: (ExperimentsMapper, ValidateApiExperimentsUseCase, ApiExperiments) -> Experiments = ::transform
) : ExperimentApi {
    /**
     * Every failure, including from building the request or mapping the response, is returned as
     * an error and never thrown; cancellation is passed on to the caller.
     */
    override suspend fun getActiveExperiments(): Result2<Throwable, Experiments> {
        return try {
            val apiRequest = experimentsRequestFactory.create()
            val apiExperiments = experimentsService.experiments(apiRequest)
            // The transformer is injectable; by default it maps the response and runs validation
            // before wrapping it as success.
            transformer(experimentsMapper, validateApiExperimentsUseCase, apiExperiments).asSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.asError()
        }
    }
}

/** Maps the API's experiments after checking them; an invalid answer throws, which the client returns as an error. */
private fun transform(
    experimentsMapper: ExperimentsMapper,
    validateApiExperimentsUseCase: ValidateApiExperimentsUseCase,
    apiExperiments: ApiExperiments,
): Experiments {
    check(validateApiExperimentsUseCase.validate(apiExperiments)) { "The experiments answer failed validation" }
    return experimentsMapper.mapToExperiments(apiExperiments)
}
