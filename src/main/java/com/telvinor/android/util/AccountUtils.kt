/*
 * Builds a password-reset request from the given country, language and email, then sends it
 * through the request helper held by the application object. The request's outcome is forwarded to
 * whichever optional callbacks were supplied.
 */
package com.telvinor.android.util

import android.app.Activity
import com.telvinor.android.Dataset
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.requests.RequestEventHandler
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult

fun resetPassword(
    activity: Activity,
    country: Country,
    language: Language,
    accountEmail: String,
    successCallback: ((RequestResult) -> Unit)? = null,
    errorCallback: ((RequestError) -> Unit)? = null
) {
    // Setup data object
    val dataset = activity.application as Dataset


    val resetPasswordRequestParameter = ResetPasswordRequestParameter()
    resetPasswordRequestParameter.country = country
    // Only the language's ISO code is sent, not the Language value itself.
    resetPasswordRequestParameter.language = language.iso
    resetPasswordRequestParameter.email = accountEmail
    // Both callbacks default to null, so a caller that omits one silently drops that outcome.
    dataset.requestHelper.sendResetPasswordRequest(resetPasswordRequestParameter, object : RequestEventHandler(activity) {
        override fun onResult(result: RequestResult) {
            successCallback?.invoke(result)
        }

        override fun onError(error: RequestError) {
            errorCallback?.invoke(error)
        }
    })
}
