/*
 * Lists the outcomes of an ID age check, including `NoError` for success. Each outcome is a
 * singleton marked `@Parcelize`, so a result can be put into a `Bundle` or `Intent`.
 */
package com.renvalio.checkout.ageverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IdVerificationError : Parcelable {
    @Parcelize
    object NoError : IdVerificationError()

    @Parcelize
    object UnderAgeError : IdVerificationError()

    @Parcelize
    object FailedToLoadToken : IdVerificationError()

    @Parcelize
    object FailedToVerifyDocument : IdVerificationError()

    @Parcelize
    object NumberOfTriesLimitReached : IdVerificationError()

    @Parcelize
    object SDKInitializationFailed : IdVerificationError()

    @Parcelize
    object SDKUiError : IdVerificationError()

    @Parcelize
    object SDKImageCaptureFailed : IdVerificationError()

    @Parcelize
    object SDKDocumentUploadFailed : IdVerificationError()

    /**
     * Kept separate from the other `SDK*` failures, so callers can tell an empty request ID apart
     * from upload or capture errors.
     */
    @Parcelize
    object SDKEmptyRequestId : IdVerificationError()
}
