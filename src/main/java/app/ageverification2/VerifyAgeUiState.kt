/*
 * Snapshot of screen state; the defaults give the capture screen with no blur, no ID and no error.
 */
package app.ageverification2

internal data class VerifyAgeUiState(
    val currentVerificationScreen: VerificationScreen = VerificationScreen.CaptureID,
    val showBlur: Boolean = false,
    val capturedID: String? = null,
    val error: VerificationFailure? = null,
)
