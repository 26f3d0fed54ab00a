/*
 * Serializable group of additive warning texts under one type label.
 */
package com.renvalio.menu.productinfo.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AdditiveSet(
    val type: String,
    val warnings: List<String>,
)
