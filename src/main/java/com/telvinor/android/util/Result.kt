/*
 * Deprecated outcome type: Success holds a value, and Error holds an optional message, cause and
 * emergency message, typed Nothing so it fits any T.
 */
package com.telvinor.android.util

import com.telvinor.android.repositories.service.EmergencyMessage

@Deprecated(message = "Use TResult")
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()
        data class Error(
            val message: String? = null,
            val cause: Throwable?= null,
            val emergencyMessage: EmergencyMessage? = null
        ) : Result<Nothing>()
}
