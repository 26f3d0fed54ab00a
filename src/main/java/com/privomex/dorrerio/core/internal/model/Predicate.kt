/*
 * Serializable model of a condition tree decoded from keys such as and, or, eq, in and gt; and/or
 * nest further predicates, the other keys carry operands, and property names what they apply to.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key defaults to null, so a decoded object holds only the operators present in its input,
 * and several may be set at once.
 */
@Serializable
internal data class Predicate(
    @SerialName("and") private val and: List<Predicate>? = null,
    @SerialName("or") private val or: List<Predicate>? = null,

    @SerialName("eq") private val equal: Equatable? = null,
    @SerialName("neq") private val notEqual: Equatable? = null,
    @SerialName("in") private val predicateIn: List<Equatable>? = null,
    @SerialName("nin") private val notIn: List<Equatable>? = null,
    @SerialName("gt") private val greaterThan: Comparable? = null,
    @SerialName("gte") private val greaterThanOrEqual: Comparable? = null,
    @SerialName("lt") private val lessThan: Comparable? = null,
    @SerialName("lte") private val lessThanOrEqual: Comparable? = null,

    private val property: Property? = null,
) {

    /**
     * Each getter only exposes a private constructor field, so callers read the operators under
     * these names but cannot set them.
     */
    val andPredicateList: List<Predicate>?
        get() = and

    val orPredicateList: List<Predicate>?
        get() = or

    val equalValue: Equatable?
        get() = equal

    val notEqualValue: Equatable?
        get() = notEqual

    val predicateInList: List<Equatable>?
        get() = predicateIn

    val notInList: List<Equatable>?
        get() = notIn

    val greaterThanValue: Comparable?
        get() = greaterThan

    val greaterThanOrEqualValue: Comparable?
        get() = greaterThanOrEqual

    val lessThanValue: Comparable?
        get() = lessThan

    val lessThanOrEqualValue: Comparable?
        get() = lessThanOrEqual

    val propertyValue: Property?
        get() = property

}
