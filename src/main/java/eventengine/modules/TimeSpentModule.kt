/*
 * Compares the time spent, measured in the given unit, against value, defaulting to LOWER_THAN and
 * the AND rule. Only TimeSpentEvaluationData is measured; other data counts as false.
 */
package eventengine.modules

import app.targeting.model.Condition
import app.targeting.model.ComparisonOperator
import app.targeting.model.ComparisonResult
import app.targeting.model.ConditionOutcome
import app.targeting.model.ConditionType
import app.targeting.model.LogicalOperator
import app.targeting.model.TimeUnit2
import evaluation.EvaluationData
import evaluation.TimeSpentEvaluationData

class TimeSpentModule(
    override val value: Long,
    override val comparison: ComparisonOperator,
    override val rule: LogicalOperator,
    private val rowNumber: Int,
    private val unit: TimeUnit2
) : Condition<Long> {
    override val type: ConditionType
        get() = ConditionType.TIME_SPENT
    /**
     * The unit's enum name is reported as the timeunit extra.
     */
    override val extras: Map<String, String> = mapOf("timeunit" to unit.name)
    override val defaultComparison: ComparisonOperator = ComparisonOperator.LOWER_THAN
    override val defaultRule: LogicalOperator
        get() = LogicalOperator.AND

    override suspend fun evaluate(evaluationData: EvaluationData): ConditionOutcome {
        val condition = if (evaluationData is TimeSpentEvaluationData) {
            val timeSpent = evaluationData.timeSpent(unit)
            // Equality counts as GREATER: with value 5, a timeSpent of 5 gives GREATER. This is
            // the opposite side from TimeOfDayModule, where equal times are LOWER.
            val comparisonResult = if (timeSpent >= value) ComparisonResult.GREATER else ComparisonResult.LOWER
            evaluationData.compare(comparisonResult, comparison.getOrDefault(defaultComparison))
        } else false
        val outcome = evaluationData.outcome(condition, rule.getOrDefault(defaultRule))
        return outcome
    }

    companion object
}
