/*
 * Steps of the ID capture and age-check flow shown on screen.
 */
package app.ageverification2

internal enum class VerificationScreen {
    CaptureID, CapturingInProgress, UploadID, IDUploaded, AgeVerificationInProgress
}
