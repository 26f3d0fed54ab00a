package com.telvinor.android.domain.deeplink

/**
 * A deep link parsed: its data, or the error that kept it from being read (null when the link just
 * doesn't fit).
 */
sealed class DeepLinkResult<out T> {
    data class Success<out T>(val data: T) : DeepLinkResult<T>()
    data class Error(val error: Throwable?) : DeepLinkResult<Nothing>()
}
