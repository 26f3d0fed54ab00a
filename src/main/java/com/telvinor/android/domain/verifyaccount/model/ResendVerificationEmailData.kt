package com.telvinor.android.domain.verifyaccount.model

/** Whether the verification email was sent again. */
data class ResendVerificationEmailData(val success: Boolean)
