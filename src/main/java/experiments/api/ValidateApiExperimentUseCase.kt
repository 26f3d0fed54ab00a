/*
 * Checks one ApiExperiment's required properties by reflection and throws IllegalArgumentException
 * naming the first null one; otherwise it returns the same instance.
 */
package experiments.api

import javax.inject.Inject

class ValidateApiExperimentUseCase @Inject constructor() {
    fun validate(experiment: ApiExperiment<*>): ApiExperiment<*> {
        val properties = listOf(
            ApiExperiment<*>::name,
            ApiExperiment<*>::variant,
            ApiExperiment<*>::useBackendHttpHeaders
            // Optional fields are not validated.
        )

        // Gson can write null into non-null Kotlin properties, so this runtime check catches
        // absent JSON keys.
        properties.forEach { property ->
            if (property.get(experiment) == null) {
                throw IllegalArgumentException(
                    "${ValidateApiExperimentUseCase::class.java.simpleName}::${property.name} is missing or null in the json"
                )
            }
        }

        return experiment
    }
}
