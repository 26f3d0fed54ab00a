/*
 * Maps each IdVerificationError case to a fixed camelCase key, which VerificationResult.Error uses
 * as its message and which is then logged as Message.
 */
package app.ageverification

import com.renvalio.checkout.ageverification.IdVerificationError

/**
 * This when is an expression with no else branch, so it must stay exhaustive: adding an error case
 * stops compilation until that case gets a key here.
 */
fun IdVerificationError.toKey(): String = when (this) {
    IdVerificationError.NoError -> "noError"
    IdVerificationError.FailedToLoadToken -> "failedToLoadToken"
    IdVerificationError.SDKInitializationFailed -> "sdkInitializationFailed"
    IdVerificationError.SDKDocumentUploadFailed -> "sdkDocumentUploadFailed"
    IdVerificationError.SDKEmptyRequestId -> "sdkEmptyRequestId"
    IdVerificationError.SDKImageCaptureFailed -> "sdkImageCaptureFailed"
    IdVerificationError.UnderAgeError -> "underAgeError"
    IdVerificationError.SDKUiError -> "sdkUiError"
    IdVerificationError.FailedToVerifyDocument -> "failedToVerifyDocument"
    IdVerificationError.NumberOfTriesLimitReached -> "numberOfTriesLimitReached"
}
