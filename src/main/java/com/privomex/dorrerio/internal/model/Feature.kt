package com.privomex.dorrerio.internal.model

import kotlinx.serialization.Serializable

/**
 * Describes a feature and the rules that define its value.
 *
 * @property key Feature key identifier.
 * @property valueType The type of value this feature supports. Must be one of [Equatable].
 * @property defaultValueRules rules to parsed in order to determine the Features default value.
 * @property evaluationLogic Advanced logic to further evaluate the feature value.
 */
@Serializable
internal class Feature(
    val key: String,
    val valueType: ValueType,
    val defaultValueRules: List<DefaultValueRule>,
    val evaluationLogic: EvaluationLogic? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feature) return false
        if (key != other.key) return false
        if (valueType != other.valueType) return false
        // List equality compares elements in order, so the same rules in a different order make
        // two features unequal.
        if (defaultValueRules != other.defaultValueRules) return false
        if (evaluationLogic != other.evaluationLogic) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + valueType.hashCode()
        result = 31 * result + defaultValueRules.hashCode()
        // Kotlin's nullable hashCode gives 0 when evaluationLogic is null, so features without
        // custom logic still hash consistently.
        result = 31 * result + evaluationLogic.hashCode()
        return result
    }

    override fun toString(): String {
        return "Feature(key=$key, valueType=$valueType, defaultValueRules=$defaultValueRules, evaluationLogic=$evaluationLogic)"
    }
}
