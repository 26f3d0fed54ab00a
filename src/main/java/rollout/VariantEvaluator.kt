/*
 * Dispatches evaluation logic to the matching evaluator; only the IdHash type is handled, and its
 * detail goes to IdHashEvaluator. A detail that is not an IdHashDetail, or any other type, logs a
 * configuration event and yields null.
 */
package rollout

import app.client.config.ConfigurationListener.ConfigurationEvent.ConfigurationErrorEvent
import app.client.config.ConfigurationListener.ConfigurationEvent.UnrecognisedEnumEvent
import com.privomex.dorrerio.core.internal.model.Detail
import com.privomex.dorrerio.core.internal.model.EvaluationLogic
import com.privomex.dorrerio.core.internal.model.Type
import com.privomex.dorrerio.core.internal.model.Variant
import logging.LoggerHub

internal class VariantEvaluator(private val idHashEvaluator: IdHashEvaluator) {

    fun evaluate(evaluationLogic: EvaluationLogic): Variant? {
        when (val logicType = evaluationLogic.type) {
            Type.IdHash -> return (evaluationLogic.detail as? Detail.IdHashDetail)?.let {
                // This return exits evaluate directly, so a null variant from IdHashEvaluator is
                // not misreported as a type mismatch.
                return idHashEvaluator.evaluate(it)
            } ?: run {
                LoggerHub.onConfigurationEvent(
                    ConfigurationErrorEvent("Type and Detail mismatch: IdHash.")
                )
                return null
            }
            else -> {
                LoggerHub.onConfigurationEvent(
                    UnrecognisedEnumEvent("EvaluationLogic Type unknown.", logicType?.name)
                )
                return null
            }
        }
    }
}
