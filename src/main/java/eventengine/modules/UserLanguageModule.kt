/*
 * Passes when the user's language equals value, then applies the rule through outcome, which is
 * AND by default.
 */
package eventengine.modules

import app.targeting.model.Condition
import app.targeting.model.ComparisonOperator
import app.targeting.model.ConditionOutcome
import app.targeting.model.ConditionType
import app.targeting.model.LogicalOperator
import evaluation.EvaluationData
import evaluation.UserLanguageEvaluationData

class UserLanguageModule(
    override val value: String,
    override val comparison: ComparisonOperator,
    override val rule: LogicalOperator,
    private  val rowNumber: Int
) : Condition<String> {
    override val extras: Map<String, String> = emptyMap()
    override val type: ConditionType get() = ConditionType.USER_LANGUAGE

    override val defaultRule: LogicalOperator = LogicalOperator.AND

    override suspend fun evaluate(evaluationData: EvaluationData): ConditionOutcome {
        // This is case-sensitive string equality, so "en" and "EN" differ. No comparison operator
        // is applied, and data of another type counts as false.
        val condition = if (evaluationData is UserLanguageEvaluationData) evaluationData.language == value else false
        val outcome = evaluationData.outcome(condition, rule.getOrDefault(defaultRule))
        return outcome
    }
}
