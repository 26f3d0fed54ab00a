package com.telvinor.android.data.payment.model

sealed class IdealBanksDataError {
    data class Unknown(val cause: Throwable) : IdealBanksDataError()
}
