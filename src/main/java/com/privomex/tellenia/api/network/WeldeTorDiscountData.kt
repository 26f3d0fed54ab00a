package com.privomex.tellenia.api.network

import kotlinx.serialization.Serializable
import ph.c_2

/**
 * Mirrors a single op/path/value patch entry; value carries the discount on/off flag.
 */
@Serializable
data class WeldeTorDiscountData(
    @field:c_2("op")
    internal val operation: String,
    @field:c_2("path")
    internal val path: String,
    @field:c_2("value")
    internal val useDiscount: Boolean,
)
