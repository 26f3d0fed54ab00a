/*
 * Pairs a start and end Calendar as one Java-serializable value.
 */
package com.telvinor.android.repositories.time

import java.io.Serializable
import java.util.Calendar

data class TimeWindow(val startTime: Calendar, val endTime: Calendar) : Serializable {
    companion object {
        /**
         * Deserialization accepts only streams written with this same value.
         */
        private const val serialVersionUID: Long = -1
    }
}
