/*
 * Picks a variant for the anonymous user by hashing a prefixed user id. It accepts only
 * anon-user-id bucketing and takes the first rule whose restrictions evaluate to Pass. It then
 * uses one hash of the key to decide whether the user falls inside the rule's audience fraction,
 * and a second, rehashed value to choose among the rule's weighted variants. Every early exit
 * returns null and reports a configuration event.
 */
package rollout

import app.client.config.Properties
import app.client.config.ConfigurationListener.ConfigurationEvent.ConfigurationErrorEvent
import app.client.config.ConfigurationListener.ConfigurationEvent.DebugEvent
import app.client.config.ConfigurationListener.ConfigurationEvent.UnrecognisedEnumEvent
import com.privomex.dorrerio.core.internal.model.BucketBy
import com.privomex.dorrerio.core.internal.model.Detail
import com.privomex.dorrerio.core.internal.model.Variant
import logging.LoggerHub

internal class IdHashEvaluator(
    private val properties: Properties,
    private val restrictionsEvaluator: RestrictionsEvaluator
) {
    fun evaluate(detail: Detail.IdHashDetail): Variant? {
        if (detail.bucketBy != BucketBy.AnonUserId) {
            LoggerHub.onConfigurationEvent(
                UnrecognisedEnumEvent("Unknown bucketBy.", detail.bucketBy?.name)
            )
            return null
        }

        // If no key can be found in the client props this feature should not be evaluated
        val anonId = properties.anonUserId.invoke() ?: return null

        val rule = detail.rules.firstOrNull {
            restrictionsEvaluator.evaluate(it.restrictions) == PredicateResult.Pass
        }

        if (rule == null) {
            LoggerHub.onConfigurationEvent(DebugEvent("No matching rule found."))
            return null
        }

        val userKey = (detail.prefix + anonId).toByteArray()

        // AudienceFraction part
        val bucketFraction = UserBucketHasher.getBucketFraction(userKey)
        // A bucket equal to the fraction still qualifies, so a fraction of 0.3 admits buckets up
        // to 0.3.
        if (bucketFraction > rule.audienceFraction) {
            LoggerHub.onConfigurationEvent(
                DebugEvent("Not within the required audience fraction for the matching rule.")
            )
            return null
        }

        // Variants part
        val hashForVariants = UserBucketHasher.getRehashedBucketFraction(userKey)
        val proportions = rule.variants.sumOf { it.weight }

        // Walks the cumulative normalised weights: weights 1 and 3 give sums 0.25 and 1.0, so a
        // hash of 0.4 picks the second variant.
        var partialSum = 0.0
        for (variant in rule.variants) {
            partialSum += variant.weight / proportions
            if (partialSum >= hashForVariants) {
                return variant
            }
        }

        LoggerHub.onConfigurationEvent(
            ConfigurationErrorEvent("Unable to find suitable variant.")
        )
        return null
    }
}
