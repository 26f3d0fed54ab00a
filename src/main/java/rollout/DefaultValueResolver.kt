package rollout

import com.privomex.dorrerio.core.internal.model.DefaultValueRule
import com.privomex.dorrerio.core.internal.model.FeatureValue

/**
 * Resolves the default value by evaluating rules
 * It is enough to satisfy just one rule
 */
internal class DefaultValueResolver(private val restrictionsEvaluator: RestrictionsEvaluator) {

    fun resolve(defaults: List<DefaultValueRule>): FeatureValue? {
        // Rules are tried in list order, so the first passing rule wins; null when none passes,
        // including an empty list.
        return defaults
            .firstOrNull { restrictionsEvaluator.evaluate(it.restrictions) == PredicateResult.Pass }
            ?.value
    }
}
