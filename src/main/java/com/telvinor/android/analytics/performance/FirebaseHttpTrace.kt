package com.telvinor.android.analytics.performance

import retrofit2.Response

/**
 * custom trace for an HTTP request.
 *
 * It measures:
 *  1. the HTTP request latency (this
 *     is where the time to fetch and download all the information is spent or lost)
 *  2. the processing time (the time spent to parse and process the downloaded information).
 *
 * 1. The trace is started when the request is sent.
 * 2. When the response is received, it is kept until processing is done.
 * 3. When processing the response is done, metrics for the network latency and the processing
 *    time are put to the trace (via #putMetric).
 * 4. The trace is stopped.
 *
 * This way each Firebase Performance record for the trace will provide the total time of the
 * trace, as well as the network and the processing time.
 */
class FirebaseHttpTrace(key: String) : HttpTrace {

    /**
     * Created at construction; start only happens in requestSent.
     */
    private val trace = FirebaseTrace(key)
    private var response: Response<*>? = null

    override fun requestSent() {
        trace.start()
    }

    override fun responseReceived(response: Response<*>) {
        this.response = response
    }

    /**
     * Both metrics are written only when a response was recorded; the trace is stopped either way.
     */
    override fun responseParsed() {
        val responseBackup = response
        if (responseBackup != null) {
            val networkStart = responseBackup.raw().sentRequestAtMillis
            val networkEnd = responseBackup.raw().receivedResponseAtMillis
            // Parsing time runs from when the raw response arrived until now, e.g. received at
            // 1000 ms, now 1250 ms gives 250.
            val processingTime = currentTimeMillis() - networkEnd
            trace.putMetric("time_network_ms", networkEnd - networkStart)
            trace.putMetric("time_parsing_ms", processingTime)
        }

        // Cleared so a later call cannot reuse this response's timestamps.
        response = null
        trace.stop()
    }

    /**
     * Drops the response without stopping the trace, so a failed request records no metrics from
     * here.
     */
    override fun requestFailed() {
        response = null
    }

    // wall-clock time, comparable with the timestamps of the raw response
    private fun currentTimeMillis(): Long = System.currentTimeMillis()
}
