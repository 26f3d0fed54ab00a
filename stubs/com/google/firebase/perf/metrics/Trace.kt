// Stand-in for com.google.firebase:firebase-perf (not served by the registry): a named trace that
// keeps its start/stop times, metrics and attributes in memory.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    private val metrics = mutableMapOf<String, Long>()
    private val attributes = mutableMapOf<String, String>()
    private var startedAt = 0L
    var durationMs = 0L
        private set

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    fun stop() {
        if (startedAt != 0L) durationMs = System.currentTimeMillis() - startedAt
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]
}
