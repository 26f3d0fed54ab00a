// Stand-in for com.google.firebase:firebase-perf (not served by the registry): Trace, only the
// members the app calls. It records its attributes and its start and stop times in memory.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    private val attributes = HashMap<String, String>()
    var startTimeMillis: Long = 0L
        private set
    var stopTimeMillis: Long = 0L
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]
}
