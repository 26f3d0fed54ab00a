package telemetry

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Output is {"i": <info from first log>, "logs": [...]}, with "i" taken out of every entry.
 */
internal class JsonLogFormatter : LogFormatter {

    override fun format(logs: List<String>): String {
        val logArray = JSONArray("[]")
        var firstLogInfo: JSONObject? = null
        logs
            .forEachIndexed { index, s ->
                try {
                    val logJson = JSONObject(s)
                    // the first log will be populated with the information that is to be present once at the top level
                    val logInfo = logJson.remove("i")
                    // Only the first entry's "i" is kept; if it is missing or the first entry
                    // fails to parse, the result is "".
                    if (index == 0) {
                        firstLogInfo = logInfo as JSONObject?
                    }
                    logArray.put(logJson)
                } catch (e: JSONException) {
                    // cannot parse this data
                }
            }
        return firstLogInfo
            ?.run {
                JSONObject()
                    .put("i", this)
                    .put("logs", logArray)
                    .toString()
            }
            ?: ""
    }
}
