/*
 * Turns a generic event map into a Branch event. eventName becomes the event name, and currency,
 * revenue and transaction_id become typed fields. All other entries are converted to strings,
 * attached as custom data, and the event is then logged with the application context. The caller's
 * map is changed, because sanitiseMap removes the consumed keys from it.
 */
package com.renvalio.analytics.analyticstools

import android.content.Context
import com.renvalio.analytics.base.AnalyticsTagTool
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType

const val TOOL_NAME_BRANCH = "Branch"
private const val KEY_TRANSACTION_ID = "transaction_id"
private const val KEY_REVENUE = "revenue"
private const val KEY_CURRENCY = "currency"
private const val VALUE_UNDEFINED = "undefined"

class BranchAnalyticsTool(
    private val applicationContext: Context
) : AnalyticsTagTool {

    override val analyticsToolName: String get() = TOOL_NAME_BRANCH

    override fun logEvent(name: String, map: MutableMap<String, Any?>) {
        // If eventName is missing, toString on null yields the text "null".
        val branchEvent = BranchEvent(map["eventName"].toString())

        if (map.containsKey(KEY_CURRENCY)) {
            // valueOf throws if the currency string is not a CurrencyType constant name.
            branchEvent.setCurrency(CurrencyType.valueOf(map[KEY_CURRENCY].toString()))
        }

        if (map.containsKey(KEY_REVENUE)) {
            // The value is parsed from its string form, so "12.5" gives 12.5. Non-numeric text
            // throws NumberFormatException.
            branchEvent.setRevenue(map[KEY_REVENUE].toString().toDouble())
        }

        if (map.containsKey(KEY_TRANSACTION_ID)) {
            branchEvent.setTransactionID(map[KEY_TRANSACTION_ID].toString())
        }

        val customDataMap = sanitiseMap(map)

        for (element in customDataMap) {
            branchEvent.addCustomDataProperty(element.key, element.value)
        }

        branchEvent.logEvent(applicationContext)
    }

    private fun sanitiseMap(data: MutableMap<String, Any?>): MutableMap<String, String> {
        // Removes these keys from the caller's own map, not from a copy, so they are not sent
        // again as custom data.
        data.remove("providerName")
        data.remove("eventName")
        data.remove(KEY_CURRENCY)
        data.remove(KEY_REVENUE)
        data.remove(KEY_TRANSACTION_ID)

        return data.mapValues {
            // A null value or blank text such as "  " is replaced by "undefined".
            if (it.value?.toString().isNullOrBlank()) VALUE_UNDEFINED else it.value.toString()
        }.toMutableMap()
    }
}
