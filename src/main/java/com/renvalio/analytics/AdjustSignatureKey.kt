/*
 * Immutable value grouping a secret id with four numeric fields; equality compares all five.
 */
package com.renvalio.analytics

data class AdjustSignatureKey(
    val secretId: Long,
    val info1: Long,
    val info2: Long,
    val info3: Long,
    val info4: Long,
)
