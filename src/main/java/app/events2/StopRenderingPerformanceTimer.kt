package app.events2

/**
 * SerpAction naming one PerformanceTimer to stop, equal when the timer matches; it hashes as the
 * enum constant's identity-based hash, which is not stable across runs.
 */
class StopRenderingPerformanceTimer(val timer: PerformanceTimer) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StopRenderingPerformanceTimer) {
            return false
        }
        val that: StopRenderingPerformanceTimer = other
        return timer == that.timer
    }

    override fun hashCode(): Int {
        var result: Int = timer.hashCode()
        return result
    }

    override fun toString(): String {
        return "StopRenderingPerformanceTimer(timer=" + timer + ")"
    }
}
