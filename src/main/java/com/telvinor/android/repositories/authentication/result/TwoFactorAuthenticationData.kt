/*
 * Typed two-factor result: whether an email was sent and how many minutes remain until it expires.
 */
package com.telvinor.android.repositories.authentication.result

data class TwoFactorAuthenticationData(
    val emailSent: Boolean,
    val minutesToExpire: Int
)
