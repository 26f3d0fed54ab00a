/*
 * Supplies current-time strings for experiment events in two formats. V2 is ISO-8601 with an
 * offset, built through java.time, which requires API 26. V3 delegates to Timestamps.now().
 */
package com.renvalio.analytics.events

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import timestamps.Timestamps

internal class ExperimentTimestampProvider {
    @RequiresApi(Build.VERSION_CODES.O)
    fun provideExperimentV2Timestamp(): String {
        val now = OffsetDateTime.now()
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(now)
    }

    fun provideExperimentV3Timestamp(): String {
        return Timestamps.now()
    }
}
