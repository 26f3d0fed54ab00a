package helpform

import networkerrors.ApiError

/** Progress of the help form's submission, as the screen shows it. */
sealed class DataFlow {
    object Loading : DataFlow()

    object Success : DataFlow()

    data class Error(val error: ApiError) : DataFlow()
}
