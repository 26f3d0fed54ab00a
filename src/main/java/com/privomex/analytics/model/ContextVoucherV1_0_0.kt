/*
 * Serializable voucher tracking context whose code and whole-number amount may both be null.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable internal data class ContextVoucherV1_0_0(
    val code: String?,
    val amount: Int?,
) : TrackingContext {
    /**
     * A constant string, identical for every instance.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_voucher/jsonschema/1-0-0"
    }
}
