package com.telvinor.android.data.common.authentication

sealed class TokenDataError {
    data class Unknown(val cause: Throwable) : TokenDataError()
}
