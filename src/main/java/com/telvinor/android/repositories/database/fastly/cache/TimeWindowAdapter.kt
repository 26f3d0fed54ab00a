/*
 * Serializes a TimeWindow as two epoch-millisecond fields, startTime and endTime, and rebuilds it
 * on read from new Calendar instances set to those instants.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.time.TimeWindow
import java.util.Calendar

internal class TimeWindowAdapter : TypeAdapter<TimeWindow>() {

    override fun write(out: JsonWriter, value: TimeWindow?) {
        out.writeObject {
            // A null value writes no fields inside the block, so reading that output back yields
            // null because both times are missing.
            value?.let { timeWindow ->
                name("startTime").value(timeWindow.startTime.timeInMillis)
                name("endTime").value(timeWindow.endTime.timeInMillis)
            }
        }
    }

    override fun read(reader: JsonReader): TimeWindow? = reader.readObject {
        // Each time stays null until its field is read, and a window is built only when both
        // appear, so a half-filled or empty object reads back as null.
        var startTime: Calendar? = null
        var endTime: Calendar? = null

        while (hasNext()) {
            // Calendar.getInstance() uses the device's default zone, so only the instant is
            // restored, not the original zone.
            when (nextName()) {
                "startTime" -> startTime = Calendar.getInstance().apply { timeInMillis = nextLong() }
                "endTime" -> endTime = Calendar.getInstance().apply { timeInMillis = nextLong() }
            }
        }

        when {
            startTime != null && endTime != null -> TimeWindow(startTime, endTime)
            else -> null
        }
    }
}
