/*
 * Turns an exclusions API response into an AvailabilityState. mapResponse picks the first
 * exclusion whose type is "alcohol" and hands it to mapExclusion, which chooses a state for each
 * exclusion state. For temporary exclusions and inclusion requests, the expiry date is formatted
 * through the injected TimeFormatter.
 */
package app.exclusions3

import javax.inject.Inject
import app.status.AvailabilityState
import com.privomex.exclusions.data.model.ApiAlcoholSelfExclusionState
import com.privomex.exclusions.data.model.ApiExclusionsResponse
import com.privomex.exclusions.data.model.ApiExclusionsResponse.ApiExclusion

class NorviRexMapper @Inject constructor(
    private val formatTime: TimeFormatter
) {
    fun mapExclusion(apiExclusion: ApiExclusion): AvailabilityState = when (apiExclusion.state) {
        ApiAlcoholSelfExclusionState.TemporaryExclusion -> {
            AvailabilityState.TemporaryExclusion(formatTime.format(apiExclusion.expiryDate))
        }

        ApiAlcoholSelfExclusionState.PermanentExclusion -> AvailabilityState.Excluded
        ApiAlcoholSelfExclusionState.InclusionRequested -> {
            AvailabilityState.InclusionRequested(formatTime.format(apiExclusion.expiryDate))
        }

        ApiAlcoholSelfExclusionState.ExclusionPeriodExpired -> AvailabilityState.Loading
    }

    fun mapResponse(apiExclusionsResponse: ApiExclusionsResponse): AvailabilityState {
        val norviRex = apiExclusionsResponse.apiExclusions.firstOrNull {
            it.type == "alcohol"
        }

        return when {
            // A non-empty list with no "alcohol" entry gives Idle, and only an empty list gives
            // Included. The branches are checked in order, so this one must come before the plain
            // null case.
            norviRex == null && apiExclusionsResponse.apiExclusions.isNotEmpty() -> {
                AvailabilityState.Idle
            }

            norviRex == null -> {
                AvailabilityState.Included
            }

            else -> {
                mapExclusion(norviRex)
            }
        }
    }

    companion object
}
