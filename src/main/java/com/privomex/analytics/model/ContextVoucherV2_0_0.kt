/*
 * Serializable voucher tracking context like the 1-0-0 one, but its amount is a nullable Double.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable internal data class ContextVoucherV2_0_0(
    val code: String?,
    val amount: Double?,
) : TrackingContext {
    /**
     * Constant string, differing from the 1-0-0 class only in version.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_voucher/jsonschema/2-0-0"
    }
}
