/*
 * Serializable wrapper holding a single voucher code string.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class VoucherUpdate(val code: String)
