/*
 * Accepts a campaign event and discards it without reading or using it.
 */
package orderdetails.composable

import app.feedback.LorroviaCampaignEvent

internal object IgnoreArgumentLambda {
    fun consume(it: LorroviaCampaignEvent) {
        // No-op
    }
}
