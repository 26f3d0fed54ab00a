/*
 * Serializable voucher identified by its code, whose status falls back to null when omitted.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Voucher(
    val code: String,
    val status: VoucherStatus? = null
)
