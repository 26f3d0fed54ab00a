/*
 * Compares the current time in a chosen time zone with a fixed HH:mm time. Only
 * TimeOfDayEvaluationData is checked; any other data counts as false before outcome applies the
 * rule, which is AND by default.
 */
package eventengine.modules

import app.targeting.model.Condition
import app.targeting.model.ComparisonOperator
import app.targeting.model.ComparisonResult
import app.targeting.model.ConditionOutcome
import app.targeting.model.ConditionType
import app.targeting.model.LogicalOperator
import evaluation.EvaluationData
import evaluation.TimeOfDayEvaluationData
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class TimeOfDayModule(
    override val value: String,
    override val comparison: ComparisonOperator,
    override val rule: LogicalOperator,
    private val rowNumber: Int,
    private var timeZone: TimeZone
) : Condition<String> {
    override val type: ConditionType get() = ConditionType.TIME
    override val defaultRule: LogicalOperator = LogicalOperator.AND
    override val defaultComparison: ComparisonOperator = ComparisonOperator.GREATER_THAN
    /**
     * The zone's display name is reported as the timezone extra.
     */
    override val extras: Map<String, String>
        get() = mapOf("timezone" to timeZone.displayName)

    override suspend fun evaluate(evaluationData: EvaluationData): ConditionOutcome {
        val condition = if (evaluationData is TimeOfDayEvaluationData) {
            // value must be 24-hour HH:mm, such as 09:30, or parse throws DateTimeParseException.
            val timeOfDay = LocalTime.parse(value, DateTimeFormatter.ofPattern("HH:mm"))
            val now = evaluationData.localTime(timeZone)
            // Equal times count as LOWER: at exactly 09:30:00 against 09:30, isAfter is false,
            // while 09:30:01 gives GREATER.
            val comparisonResult = if (now.isAfter(timeOfDay)) ComparisonResult.GREATER else ComparisonResult.LOWER
            evaluationData.compare(comparisonResult, comparison.getOrDefault(defaultComparison))
        } else false
        val outcome = evaluationData.outcome(condition, rule.getOrDefault(defaultRule))
        return outcome
    }

    companion object
}
