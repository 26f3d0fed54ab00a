/*
 * Validates a whole response: it null-checks queryId and the active map, then validates each
 * experiment. It returns true or throws on the first failure.
 */
package experiments.api

import javax.inject.Inject

class ValidateApiExperimentsUseCase @Inject constructor(
    private val validateApiExperimentUseCase: ValidateApiExperimentUseCase
) {
    fun validate(experiments: ApiExperiments): Boolean {
        val properties = listOf(
            ApiExperiments::queryId,
            ApiExperiments::activeExperiments
        )

        properties.forEach { property ->
            if (property.get(experiments) == null) {
                throw IllegalArgumentException(
                    "${ValidateApiExperimentsUseCase::class.java.simpleName}::${property.name} is missing or null in the json"
                )
            }
        }

        // Each entry is validated only for its exception, and the returned experiment is
        // discarded; an empty map passes.
        experiments.activeExperiments?.entries?.forEach {
            validateApiExperimentUseCase.validate(experiment = it.value)
        }

        return true
    }
}
