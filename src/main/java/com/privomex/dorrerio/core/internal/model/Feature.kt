/*
 * Serializable description of a feature: key, value type, default rules and optional evaluation
 * logic.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Feature(
    val key: String,
    val valueType: ValueType,
    val defaultValueRules: List<DefaultValueRule>,
    val evaluationLogic: EvaluationLogic? = null
)
