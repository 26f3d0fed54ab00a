/*
 * Holds an estimated time range as a min and max integer.
 */
package com.telvinor.android.data.search.model

data class EtaDataModel(
    val min: Int,
    val max: Int,
)
