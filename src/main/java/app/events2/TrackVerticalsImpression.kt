package app.events2

/**
 * SerpAction recording a vertical id and its index; it is equal to another only when both fields
 * match.
 */
class TrackVerticalsImpression(val verticalId: String, val index: Int) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackVerticalsImpression) {
            return false
        }
        val that: TrackVerticalsImpression = other
        if (verticalId != that.verticalId) {
            return false
        }
        return index == that.index
    }

    override fun hashCode(): Int {
        var result: Int = verticalId.hashCode()
        // The index is the final term, so one id with indexes 0 and 4 gives hashes exactly 4
        // apart.
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "TrackVerticalsImpression(verticalId=" + verticalId + ", index=" + index + ")"
    }
}
