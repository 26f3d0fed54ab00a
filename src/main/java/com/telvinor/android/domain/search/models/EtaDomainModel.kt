/*
 * Holds an estimated time window bounded by min and max.
 */
package com.telvinor.android.domain.search.models

data class EtaDomainModel(
    val min: Int,
    val max: Int,
)
