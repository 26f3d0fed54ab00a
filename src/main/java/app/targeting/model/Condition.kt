/*
 * A typed targeting condition carrying operators and extras, evaluated asynchronously against
 * EvaluationData.
 */
package app.targeting.model

import evaluation.EvaluationData

interface Condition<out T> {
    val type: ConditionType
    val value: T
    val extras: Map<String, String>
    val comparisonOperator: ComparisonOperator
    val logicalOperator: LogicalOperator

    /**
     * Being suspend, it can only be called from a coroutine.
     */
    suspend fun evaluate(evaluationData: EvaluationData): ConditionOutcome
}
