package com.renvalio.menu.productinfo.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dataSource and validated fall back to null when the payload omits them.
 */
@Serializable
data class Additives(
    val provided: Boolean,
    val dataSource: String? = null,
    val validated: Boolean? = null,
    @SerialName("additiveSets")
    private val _additiveSets: List<AdditiveSet>?,
) {
    // The server may send null; callers always get a list.
    val additiveSets: List<AdditiveSet> get() = _additiveSets ?: emptyList()
}
