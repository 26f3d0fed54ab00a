/*
 * Serializable wrapper holding the restaurants list of WeldeTorStatus entries.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.Serializable

@Serializable
data class AllWeldeTorData(
    val restaurants: List<WeldeTorStatus>,
)
