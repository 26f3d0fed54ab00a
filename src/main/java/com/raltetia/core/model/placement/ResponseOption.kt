/*
 * An immutable response option; action, url and ignoreBranch are nullable and need null handling,
 * while labels and isPositive are always present.
 */
package com.raltetia.core.model.placement

data class ResponseOption(
    val id: String,
    val action: Action?,
    val instanceGuid: String,
    val token: String,
    val signalType: SignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String,
    val isPositive: Boolean,
    val url: String?,
    val ignoreBranch: Boolean?
)
