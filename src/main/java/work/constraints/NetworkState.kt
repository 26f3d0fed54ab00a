/*
 * Immutable snapshot of four network flags with value semantics: equals compares all four booleans
 * and hashCode combines them, so two snapshots with the same flags are equal and hash alike.
 */
package work.constraints

/**
 * Network state.
 */
class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
) {
    override fun toString(): String = "NetworkState(isConnected=$isConnected, isValidated=$isValidated, isMetered=$isMetered, isNotRoaming=$isNotRoaming)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NetworkState) return false

        if (isConnected != other.isConnected) return false
        if (isValidated != other.isValidated) return false
        if (isMetered != other.isMetered) return false
        return isNotRoaming == other.isNotRoaming
    }

    override fun hashCode(): Int {
        // Each flag adds 0 or 1 in the usual 31-multiplier scheme; for example, connected,
        // validated, unmetered and roaming gives ((1*31+1)*31+0)*31+0 = 30752.
        var result = if (isConnected) 1 else 0
        result = 31 * result + (if (isValidated) 1 else 0)
        result = 31 * result + (if (isMetered) 1 else 0)
        result = 31 * result + (if (isNotRoaming) 1 else 0)
        return result
    }
}
