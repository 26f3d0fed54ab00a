/*
 * Holds Firebase Performance traces by trimmed name: start2 creates and starts one, and stop2 adds
 * extras, then stops and removes it.
 */
package app.performance

import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap
import com.google.firebase.perf.FirebasePerformance

class FirebaseTraceLogger : TraceLogger {

    private val traces: ConcurrentHashMap<String, Trace> = ConcurrentHashMap()

    override fun stop2(name: String, extras: Map<String, String>?) {
        // Attributes go on before removal, and are dropped when no trace exists for the name.
        extras?.forEach { extra -> traces[name.trim()]?.putAttribute(extra.key, extra.value) }
        traces.remove(name.trim())?.stop()
    }

    override fun start2(name: String) {
        // The key keeps any "$", but the trace name drops it; restarting replaces a running trace
        // without stopping it.
        traces[name.trim()] = FirebasePerformance.getInstance().newTrace(name.trim().replace("$", ""))
            .apply { start() }
    }
}
