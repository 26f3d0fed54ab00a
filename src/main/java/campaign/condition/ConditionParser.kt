/*
 * Turns JSON condition definitions into typed condition modules. parseConditions walks a JSONArray
 * and passes each object with its index as row number to parseCondition. That method reads the
 * shared fields (type, value, comparison, rule) and then chooses a module by type, converting the
 * value string as the module needs. Unknown types fall back to an AppVersionModule tagged NONE.
 */
package campaign.condition

import app.targeting.model.AppLifecycleEvent
import app.targeting.model.ComparisonOperator
import app.targeting.model.Condition
import app.targeting.model.ConditionType
import app.targeting.model.LogicalOperator
import app.targeting.model.TimeUnit2
import eventdata.CustomVariable
import eventengine.modules.AppVersionModule
import eventengine.modules.CustomVariableModule
import eventengine.modules.DateModule
import eventengine.modules.FirstLaunchModule
import eventengine.modules.OccurrenceModule
import eventengine.modules.SystemEventModule
import eventengine.modules.TargetingModule
import eventengine.modules.TimeOfDayModule
import eventengine.modules.TimeSpentModule
import eventengine.modules.UserLanguageModule
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

object ConditionParser {

    /**
     * Parse a condition from JSON Object
     *
     * @param jsonObject [JSONObject]
     * @param rowNumber  [Int] value representing the index of the condition in the condition list
     * @return [Condition] parsed condition
     */
    fun parseCondition(jsonObject: JSONObject, rowNumber: Int): Condition<Any> {
        // optString returns an empty string for absent keys, so these reads never throw on missing
        // fields.
        val type = ConditionType.fromType(jsonObject.optString("type"))
        val valueString = jsonObject.optString("value")
        val comparisonOperator = ComparisonOperator.fromType(jsonObject.optString("comparison"))
        val rule = LogicalOperator.fromType(jsonObject.optString("rule"))
        // Only TARGETING reads dicePercentage, defaulting to 1000 when absent. For example, a
        // targeting condition with dicePercentage 250 gets 250, while any other type always gets
        // 1000.
        val dicePercentage = if (type == ConditionType.TARGETING) jsonObject.optInt("dicePercentage", 1000) else 1000

        return when (type) {
            ConditionType.SYSTEM_EVENT -> {
                val appLifecycleEvent = AppLifecycleEvent.fromType(valueString)
                SystemEventModule(appLifecycleEvent, comparisonOperator, rule, rowNumber)
            }
            ConditionType.APP_VERSION -> {
                // The comparison is case-sensitive: only "ios" gives NONE. "iOS", any other value
                // or a missing platform gives APP_VERSION.
                if (jsonObject.optString("platform") == "ios") {
                    AppVersionModule(valueString, comparisonOperator, rule, rowNumber, ConditionType.NONE)
                } else {
                    AppVersionModule(valueString, comparisonOperator, rule, rowNumber, ConditionType.APP_VERSION)
                }
            }
            ConditionType.CUSTOM_VARIABLE -> {
                // An absent key becomes an empty string rather than an error.
                val key = jsonObject.optString("key")
                CustomVariableModule(CustomVariable(key, valueString), comparisonOperator, rule, rowNumber)
            }
            ConditionType.DATE -> DateModule(valueString, comparisonOperator, rule, rowNumber)
            // toBoolean is true only for "true" in any letter case, so "yes", "1" or an empty
            // value all give false.
            ConditionType.FIRST_LAUNCH -> FirstLaunchModule(valueString.toBoolean(), comparisonOperator, rule, rowNumber)
            // toInt throws NumberFormatException for values such as "" or "3.5". The exception
            // leaves parseCondition and aborts the whole parseConditions call.
            ConditionType.OCCURRENCE -> OccurrenceModule(valueString.toInt(), comparisonOperator, rule, rowNumber)
            ConditionType.TARGETING -> TargetingModule(valueString.toInt(), comparisonOperator, rule, rowNumber, dicePercentage)
            ConditionType.TIME -> {
                val timeZoneId = jsonObject.optString("timeZone")
                // getTimeZone falls back to GMT for unknown or empty ids, so a missing timeZone
                // field silently means GMT.
                val timeZone = TimeZone.getTimeZone(timeZoneId)
                TimeOfDayModule(valueString, comparisonOperator, rule, rowNumber, timeZone)
            }
            ConditionType.TIME_SPENT -> {
                // A non-numeric or missing value throws NumberFormatException here, as with the
                // integer types.
                val value = valueString.toLong()
                val unitString = jsonObject.optString("unit")
                val unit = TimeUnit2.fromType(unitString)
                TimeSpentModule(value, comparisonOperator, rule, rowNumber, unit)
            }
            ConditionType.USER_LANGUAGE -> UserLanguageModule(valueString, comparisonOperator, rule, rowNumber)
            else -> AppVersionModule(valueString, comparisonOperator, rule, rowNumber, ConditionType.NONE)
        } as Condition<Any>
    }

    /**
     * Parse a list of conditions from a JSON Array
     *
     * @param jsonArray [JSONArray] of conditions
     * @return [List] of [Condition]
     */
    fun parseConditions(jsonArray: JSONArray): List<Condition<Any>> = (0 until jsonArray.length()).map {
        // Row numbers are zero-based array positions. getJSONObject throws JSONException if an
        // element is not an object.
        parseCondition(jsonArray.getJSONObject(it), it)
    }
}
