/*
 * Rollout rule predicates are built here: a Property is turned into an Equatable or Comparable
 * operand taken from Properties, then compared case-insensitively or by version segments, each
 * test giving a PredicateResult that can be negated or combined over lists. A shared lenient Json
 * instance and a suspending wrapper for OkHttp calls are defined alongside. Unsupported properties
 * are logged and give null, so callers must handle a missing operand.
 */
package rules

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.privomex.dorrerio.core.internal.model.Comparable
import com.privomex.dorrerio.core.internal.model.Equatable
import com.privomex.dorrerio.core.internal.model.Property
import app.client.config.Properties
import app.client.config.ConfigurationListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import logging.LoggerHub
import okhttp3.Call
import okhttp3.Callback
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import rollout.PredicateResult

internal fun Equatable.notInList(list: List<Equatable>): PredicateResult =
    inList(list).negate()

/**
 * Pass if any element matches, so an empty list gives Fail and notInList on an empty list gives
 * Pass.
 */
internal fun Equatable.inList(list: List<Equatable>): PredicateResult =
    list.map { this equalsIgnoreCase it }.anyPass()

fun JsonPrimitive.isBoolean(): Boolean = booleanOrNull != null
fun JsonPrimitive.isInteger(): Boolean = intOrNull != null

/**
 * Built only on first read of json. Unknown keys are skipped, and coerceInputValues replaces nulls
 * or unknown enum values with the property's default where one exists.
 */
private val jsonLazy: Lazy<Json> = lazy {
    Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}
val json: Json by jsonLazy

/**
 * A missing or unknown property name is logged and gives no operand.
 */
internal fun Property?.toComparable(properties: Properties): Comparable? =
    when (this) {
        Property.AppVersion -> Comparable.VersionNumberValue(properties.appVersion)
        // CountryCode is a valid property but has no ordering, so it is logged as incompatible
        // rather than unrecognised.
        Property.CountryCode -> {
            LoggerHub.onConfigurationEvent(
                ConfigurationListener.ConfigurationEvent.ConfigurationErrorEvent("Incompatible Property found for Comparable.")
            )
            null
        }

        else -> {
            LoggerHub.onConfigurationEvent(
                ConfigurationListener.ConfigurationEvent.UnrecognisedEnumEvent("Unrecognised Property found for Comparable.")
            )
            null
        }
    }

internal fun Property?.toEquatable(properties: Properties): Equatable? =
    when (this) {
        Property.AppVersion -> Equatable.StringValue(properties.appVersion)
        Property.CountryCode -> Equatable.StringValue(properties.countryCode)

        else -> {
            LoggerHub.onConfigurationEvent(
                ConfigurationListener.ConfigurationEvent.UnrecognisedEnumEvent("Unrecognised Property found for Equatable.")
            )
            null
        }
    }

internal infix fun Equatable.equalsIgnoreCase(other: Equatable): PredicateResult =
    when (this.value.toString().lowercase() == other.value.toString().lowercase()) {
        true -> PredicateResult.Pass
        false -> PredicateResult.Fail
    }

internal infix fun Equatable.notEqualIgnoreCase(other: Equatable): PredicateResult =
    (this equalsIgnoreCase other).negate()

internal infix fun Comparable.greaterThan(other: Comparable): PredicateResult =
    if (this.compareVersions(other) > 0) PredicateResult.Pass else PredicateResult.Fail

internal infix fun Comparable.greaterThanOrEqual(other: Comparable): PredicateResult =
    if (this.compareVersions(other) >= 0) PredicateResult.Pass else PredicateResult.Fail

internal infix fun Comparable.lessThan(other: Comparable): PredicateResult =
    if (this.compareVersions(other) < 0) PredicateResult.Pass else PredicateResult.Fail

internal infix fun Comparable.lessThanOrEqual(other: Comparable): PredicateResult =
    if (this.compareVersions(other) <= 0) PredicateResult.Pass else PredicateResult.Fail

/**
 * Versions are split on '.', '_' or '-' and compared segment by segment; the first unequal segment
 * decides. For example, "1.10.0" against "1.9" splits into [1,10,0] and [1,9], and the second
 * segment gives 10 > 9, so the result is positive.
 */
internal fun Comparable.compareVersions(other: Comparable): Int {
    val versionDelimiter = Regex("[._\\-]") //delimiter to split at: . - _
    val digitRegex = Regex("\\d+") //digits only
    val thisVersionSplit = this.value.toString().split(versionDelimiter)
    val otherVersionSplit = other.value.toString().split(versionDelimiter)

    //traverse both split lists up to the length of the shorter one
    var segIndex = 0

    while (segIndex < thisVersionSplit.size && segIndex < otherVersionSplit.size) { //compare chunks to determine which is bigger
        val thisSectionPair = thisVersionSplit[segIndex]
        val otherSectionPair = otherVersionSplit[segIndex]
        val result = if (digitRegex.matches(thisSectionPair) && digitRegex.matches(otherSectionPair)
        ) { //check major/minor/patch bit if all digits
            // Digit-only segments compare as arbitrary-size integers, so a ten-digit build number
            // is ordered numerically.
            thisSectionPair.toBigInteger().compareTo(otherSectionPair.toBigInteger())
        } else { //comparing postfix/prefixes
            // At least one side is non-numeric, so plain string ordering is used; "rc" vs "beta"
            // is positive.
            thisSectionPair.compareTo(otherSectionPair)
        }
        // Only the sign matters to the four comparison helpers; the magnitude comes straight from
        // compareTo.
        if (result != 0) return result
        segIndex++
    }

    // All shared segments were equal, so the longer list wins: "2.0.1" against "2.0" gives 1, and
    // the reverse gives -1.
    return if (thisVersionSplit.size != otherVersionSplit.size) { //longer list with similar postfix/prefixes is usually bigger
        return if (thisVersionSplit.size > segIndex) 1 else -1
    } else {
        0
    }
}

/**
 * An empty list gives Fail here, while noneFail gives Pass for an empty list.
 */
fun List<PredicateResult>.anyPass(): PredicateResult =
    if (any { it == PredicateResult.Pass }) PredicateResult.Pass else PredicateResult.Fail

fun List<PredicateResult>.noneFail(): PredicateResult =
    if (none { it == PredicateResult.Fail }) PredicateResult.Pass else PredicateResult.Fail

internal fun PredicateResult.negate(): PredicateResult =
    when (this.isNotSatisfied()) {
        true -> PredicateResult.Pass
        false -> PredicateResult.Fail
    }

fun PredicateResult.isNotSatisfied(): Boolean = this == PredicateResult.Fail

/**
 * Enqueues through the Firebase Performance wrapper so the request is traced. The callback built
 * from the continuation must resume it with the body string or an exception, otherwise the
 * coroutine never resumes.
 */
suspend fun Call.awaitCall(callback: (CancellableContinuation<String>) -> Callback) =
    suspendCancellableCoroutine<String> { continuation ->
        continuation.invokeOnCancellation {
            // Cancelling the coroutine cancels the in-flight OkHttp call.
            cancel()
        }
        FirebasePerfOkHttpClient.enqueue(this, callback(continuation))
    }
