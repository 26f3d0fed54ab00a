/*
 * Evaluates a restriction predicate tree against client properties and yields Pass, Fail or
 * Continue. Each predicate node may carry at most one operator. countMatches checks that first,
 * then evaluate dispatches to the one operator present, recursing through evaluate for and/or
 * lists and converting the node's property through the client properties for comparison operators.
 * Leaf comparisons fail outright when the property cannot be converted. Callers such as rule
 * selection in IdHashEvaluator and DefaultValueResolver treat only Pass as a match.
 */
package rollout

import app.client.config.Properties
import app.client.config.ConfigurationListener.ConfigurationEvent.ConfigurationErrorEvent
import com.privomex.dorrerio.core.internal.model.Comparable
import com.privomex.dorrerio.core.internal.model.Equatable
import com.privomex.dorrerio.core.internal.model.Predicate
import com.privomex.dorrerio.core.internal.model.Property
import logging.LoggerHub
import rules.anyPass
import rules.equalsIgnoreCase
import rules.greaterThan
import rules.greaterThanOrEqual
import rules.inList
import rules.lessThan
import rules.lessThanOrEqual
import rules.noneFail
import rules.notEqualIgnoreCase
import rules.notInList
import rules.toComparable
import rules.toEquatable

internal class RestrictionsEvaluator(
    private val properties: Properties
) {
    /**
     * Counts how many operator fields are set; propertyValue is not counted because it is the
     * operand, not an operator.
     */
    private fun countMatches(predicate: Predicate): PredicateResult {
        val matches = listOfNotNull(
            predicate.andPredicateList,
            predicate.orPredicateList,
            predicate.equalValue,
            predicate.notEqualValue,
            predicate.predicateInList,
            predicate.notInList,
            predicate.greaterThanValue,
            predicate.lessThanValue,
            predicate.greaterThanOrEqualValue,
            predicate.lessThanOrEqualValue
        )
        return when {
            // A node with no operator set passes, so an empty restrictions predicate matches every
            // user.
            matches.size < 1 -> PredicateResult.Pass
            // Two or more operators make the node ambiguous, so it fails instead of picking one of
            // them.
            matches.size > 1 -> {
                LoggerHub.onConfigurationEvent(
                    ConfigurationErrorEvent("More than one predicate found. This should not happen.")
                )
                PredicateResult.Fail
            }
            else -> PredicateResult.Continue
        }
    }

    /**
     * Evaluates every child eagerly before combining with noneFail, so all nested configuration
     * errors are logged even if an early child settles the result.
     */
    private fun evaluateAnd(predicates: List<Predicate>): PredicateResult {
        return predicates.map { evaluate(it) }.noneFail()
    }

    /**
     * Uses the same eager evaluation as evaluateAnd, combined with anyPass.
     */
    private fun evaluateOr(predicates: List<Predicate>): PredicateResult {
        return predicates.map { evaluate(it) }.anyPass()
    }

    private fun evaluateEquals(restriction: Equatable, property: Property?): PredicateResult {
        // A null or unconvertible property makes the predicate Fail rather than Continue.
        val equalableProperty = property.toEquatable(properties)
            ?: return PredicateResult.Fail

        return equalableProperty.equalsIgnoreCase(restriction)
    }

    private fun evaluateGreaterThan(restriction: Comparable, property: Property?): PredicateResult {
        val comparableProperty = property.toComparable(properties)
            ?: return PredicateResult.Fail

        return comparableProperty.greaterThan(restriction)
    }

    private fun evaluateLessThan(restriction: Comparable, property: Property?): PredicateResult {
        val comparableProperty = property.toComparable(properties)
            ?: return PredicateResult.Fail

        return comparableProperty.lessThan(restriction)
    }

    private fun evaluateInList(restrictions: List<Equatable>, property: Property?): PredicateResult {
        // List membership uses the same Equatable conversion as equality, so a missing property
        // fails both inList and notInList.
        val equatable = property.toEquatable(properties) ?: return PredicateResult.Fail

        return equatable.inList(restrictions)
    }

    private fun evaluateGreaterThanOrEqual(restriction: Comparable, property: Property?): PredicateResult {
        val comparableProperty = property.toComparable(properties)
            ?: return PredicateResult.Fail

        return comparableProperty.greaterThanOrEqual(restriction)
    }

    private fun evaluateLessThanOrEqual(restriction: Comparable, property: Property?): PredicateResult {
        val comparableProperty = property.toComparable(properties)
            ?: return PredicateResult.Fail

        return comparableProperty.lessThanOrEqual(restriction)
    }

    private fun evaluateNotEquals(restriction: Equatable, property: Property?): PredicateResult {
        val equalableProperty = property.toEquatable(properties)
            ?: return PredicateResult.Fail

        return equalableProperty.notEqualIgnoreCase(restriction)
    }

    private fun evaluateNotInList(restrictions: List<Equatable>, property: Property?): PredicateResult {
        val equatable = property.toEquatable(properties) ?: return PredicateResult.Fail

        return equatable.notInList(restrictions)
    }

    /**
     * This is the entry point and also the recursion target for nested and/or lists.
     */
    fun evaluate(predicate: Predicate): PredicateResult {
        // First check whether predicate match more than once
        val predicateCountStatus = countMatches(predicate)

        // If 1 match continue to evaluate
        if (predicateCountStatus != PredicateResult.Continue) {
            // Pass for an empty node or Fail for an ambiguous one is final; only Continue goes on
            // to the operator checks.
            return predicateCountStatus
        }

        // Remember only one matched
        val results = mutableListOf<PredicateResult>()

        // After countMatches returned Continue, exactly one of these branches runs, so results
        // holds a single entry.
        if (predicate.andPredicateList != null) {
            results.add(evaluateAnd(predicate.andPredicateList!!))
        }

        if (predicate.orPredicateList != null) {
            results.add(evaluateOr(predicate.orPredicateList!!))
        }

        if (predicate.equalValue != null) {
            results.add(evaluateEquals(predicate.equalValue!!, predicate.propertyValue))
        }

        if (predicate.notEqualValue != null) {
            results.add(evaluateNotEquals(predicate.notEqualValue!!, predicate.propertyValue))
        }

        if (predicate.predicateInList != null) {
            results.add(evaluateInList(predicate.predicateInList!!, predicate.propertyValue))
        }

        if (predicate.notInList != null) {
            results.add(evaluateNotInList(predicate.notInList!!, predicate.propertyValue))
        }

        if (predicate.greaterThanValue != null) {
            results.add(evaluateGreaterThan(predicate.greaterThanValue!!, predicate.propertyValue))
        }

        if (predicate.lessThanValue != null) {
            results.add(evaluateLessThan(predicate.lessThanValue!!, predicate.propertyValue))
        }

        if (predicate.greaterThanOrEqualValue != null) {
            results.add(evaluateGreaterThanOrEqual(predicate.greaterThanOrEqualValue!!, predicate.propertyValue))
        }

        if (predicate.lessThanOrEqualValue != null) {
            results.add(evaluateLessThanOrEqual(predicate.lessThanOrEqualValue!!, predicate.propertyValue))
        }

        // Continue results should be eliminated
        val nonContinueResults = results.filter { it != PredicateResult.Continue }

        // Since results holds one entry, singleOrNull is null when that entry was Continue, for
        // instance a nested list resolving to Continue, and that case falls through to the error
        // event.
        val result = nonContinueResults.singleOrNull()
        // Continuation from PredicateCountResult.Continue should only be returned when a single predicate matches.
        // If multiple predicates match we should return an error.
        // Therefore, since this should never happen, we log an error and return Continue in this case.
        return result ?: run {
            LoggerHub.onConfigurationEvent(ConfigurationErrorEvent("Restrictions evaluation returned multiple predicate matches. This should not happen."))
            // Continue is returned rather than Fail, so callers that compare against Pass still
            // reject the rule.
            PredicateResult.Continue
        }
    }
}
