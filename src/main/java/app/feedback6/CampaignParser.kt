/*
 * Turns one campaign JSON object into a Campaign. The object under options.rule goes through
 * RuleParser, default_events.modules goes through ConditionParser to become targeting conditions,
 * and id and last_modified_at are copied across unchanged. parseIntervalSeconds separately
 * converts a reactivation object's interval and unit into a count of seconds.
 */
package app.feedback6

import app.campaign.Campaign
import app.campaign.RuleParser
import app.orientation.getIntOrZero
import app.orientation.getStringOrNull
import app.targeting.TargetingOptions
import app.targeting.model.Condition
import app.targeting.model.ConditionType
import campaign.condition.ConditionParser
import com.lorrovia.sdk.ixrarex.Logger
import org.json.JSONObject
import java.util.UUID

object  CampaignParser {
    /**
     * A null reactivation gives 0 seconds. Otherwise the result is interval times the seconds in
     * one unit, with getIntOrZero supplying the interval.
     */
    internal fun parseIntervalSeconds(reactivation: JSONObject?): Long {
        return when (reactivation) {
            null -> 0
            else -> {
                val interval = reactivation.getIntOrZero("interval")
                // Seconds per unit; a missing or unknown unit counts as days
                val duration = reactivation.getStringOrNull("unit")?.let {
                    when (it) {
                        "days" -> 86400L
                        "weeks" -> 604800L
                        "months" -> 2592000L
                        "years" -> 31536000L
                        else -> 86400L
                    }
                } ?: 86400L
                // Example: interval 2 with unit "weeks" gives 2 × 604800 = 1209600 seconds, and
                // interval 3 with no unit gives 3 × 86400 = 259200.
                interval * duration
            }
        }
    }

    fun parseCampaign(item: JSONObject): Campaign {
        // getJSONObject throws if options or rule is absent, so both keys are required, and so is
        // id below.
        val rule = item.getJSONObject("options").getJSONObject("rule")
        val parsed = RuleParser.parseRule(rule)
        val lastModifiedAt = if(item.has("last_modified_at")) item.getString("last_modified_at") else null
        val campaignId = item.getString("id")
        var parsedConditions = emptyList<Condition>()
        // Any exception from condition parsing is logged and leaves parsedConditions empty, so the
        // campaign is still built, just without targeted conditions.
        try {
            parsedConditions = item.optJSONObject("default_events")?.optJSONArray("modules")?.let {
                ConditionParser.parseConditions(it)
            } ?: parsedConditions
        } catch (e: Exception) {
            Logger.logError("Parsing default event in campaign with id $campaignId failed.")
        }
        // The targeting options get a fresh random UUID on every parse rather than the campaign
        // id, and conditions of type NONE are dropped.
        val campaign = TargetingOptions(
            id = UUID.randomUUID().toString(),
            targetedConditions = parsedConditions.filter {
                it.type != ConditionType.NONE
            }
        )
        return Campaign(parsed, campaignId, lastModifiedAt, campaign)
    }
}
