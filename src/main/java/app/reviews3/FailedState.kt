package app.reviews3

import errors.ErrorDialogParams

/**
 * Set when a page load fails; error names the cause the list's error row shows.
 */
data class FailedState(val error: ErrorDialogParams) : NetworkState()
