package app.events2

/**
 * SerpAction listing the PerformanceTimer values to start; equality and hash are the list's, so
 * order and repeats count: [A, B] differs from [B, A] and from [A, A, B].
 */
class StartRenderingPerformanceTimers(val timers: List<PerformanceTimer>) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartRenderingPerformanceTimers) {
            return false
        }
        val that: StartRenderingPerformanceTimers = other
        if (timers != that.timers) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = timers.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartRenderingPerformanceTimers(timers=" + timers + ")"
    }
}
