package events

import app.result.Result
import app.tracking.TrackingEvent
import org.json.JSONObject

/** Fills a tracking event from the JSON object of parameters that a web page sends with it. */
object TrackingEventParser {

    /** Each of [params]' entries goes into [builder] with its JSON type; text that is no JSON object is the error. */
    fun parse(builder: TrackingEvent.Builder, params: String): Result<Throwable, TrackingEvent> = Result.catching {
        val json = JSONObject(params)
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is String -> builder.putString(key, value)
                is Boolean -> builder.putBoolean(key, value)
                is Int -> builder.putInt(key, value)
                is Long -> builder.putLong(key, value)
                is Number -> builder.putDouble(key, value.toDouble())
                else -> builder.addData(key, if (value == JSONObject.NULL) null else value.toString())
            }
        }
        builder.build()
    }
}
