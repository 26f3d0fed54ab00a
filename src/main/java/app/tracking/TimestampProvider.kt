package app.tracking

import com.renvalio.analytics.events.ExperimentTimestampProvider
import javax.inject.Inject

/**
 * Device timestamps for experiment events: ExperimentV2's with the local offset, ExperimentV3's in
 * the format of [timestamps.Timestamps].
 */
class TimestampProvider @Inject constructor() {
    private val timestamps = ExperimentTimestampProvider()

    fun getTimestamp(): String = timestamps.provideExperimentV2Timestamp()

    fun getDeviceTimestamp(): String = timestamps.provideExperimentV3Timestamp()
}
