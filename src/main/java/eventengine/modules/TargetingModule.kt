/*
 * A targeting condition that passes when the evaluation data's dice roll, given this row, value
 * and dicePercentage, returns true. That boolean then goes through outcome with the rule, which is
 * AND by default. Evaluation data of any other type counts as false.
 */
package eventengine.modules

import app.targeting.model.Condition
import app.targeting.model.ComparisonOperator
import app.targeting.model.ConditionOutcome
import app.targeting.model.ConditionType
import app.targeting.model.LogicalOperator
import evaluation.EvaluationData
import evaluation.TargetingEvaluationData

class TargetingModule(
    override val value: Int,
    override val comparison: ComparisonOperator,
    override val rule: LogicalOperator,
    val rowNumber: Int,
    var dicePercentage: Int
) : Condition<Int> {
    override val extras: Map<String, String> = emptyMap()
    override val type: ConditionType get() = ConditionType.TARGETING
    override val defaultRule: LogicalOperator = LogicalOperator.AND

    override suspend fun evaluate(evaluationData: EvaluationData): ConditionOutcome {
        val rolledTheDice = if (evaluationData is TargetingEvaluationData) {
            evaluationData.rollDice(rowNumber, value, dicePercentage)
        } else false

        val outcome = evaluationData.outcome(rolledTheDice, rule.getOrDefault(defaultRule))
        return outcome
    }
}
