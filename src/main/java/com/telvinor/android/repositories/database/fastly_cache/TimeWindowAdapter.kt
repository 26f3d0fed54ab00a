/*
 * Stores a time window as its start and end instants in epoch milliseconds and rebuilds both
 * Calendars on read. A null value is written as an empty object.
 */
package com.telvinor.android.repositories.database.fastly_cache

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.time.TimeWindow
import java.util.Calendar

class TimeWindowAdapter : TypeAdapter<TimeWindow>() {
    override fun write(out: JsonWriter, value: TimeWindow?) {
        out.beginObject()

        value?.let {
            out.name("startTime").value(it.startTime.timeInMillis)
            out.name("endTime").value(it.endTime.timeInMillis)
        }

        out.endObject()
    }

    override fun read(`in`: JsonReader): TimeWindow? {
        var startTime: Calendar? = null
        var endTime: Calendar? = null

        `in`.beginObject()

        while (`in`.hasNext()) {
            when (`in`.nextName()) {
                "startTime" -> {
                    // Calendar.getInstance uses the device's default time zone, so only the
                    // instant is restored, not the original zone.
                    startTime = Calendar.getInstance()
                    startTime.timeInMillis = `in`.nextLong()
                }
                "endTime" -> {
                    endTime = Calendar.getInstance()
                    endTime.timeInMillis = `in`.nextLong()
                }
            }
        }

        // Both instants are required; if either is missing, read returns null.
        val paymentMethod = if (startTime != null && endTime != null) {
            TimeWindow(startTime, endTime)
        } else {
            null
        }

        `in`.endObject()

        return paymentMethod
    }
}
