/*
 * SerpAction recording a filter id as a String together with the filter's index; both fields
 * decide equality and the hash.
 */
package app.events2

class TrackApplicableFiltersImpression(val filterId: String, val filterIndex: Int) :
    SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackApplicableFiltersImpression) {
            return false
        }
        val that: TrackApplicableFiltersImpression = other
        if (filterId != that.filterId) {
            return false
        }
        return filterIndex == that.filterIndex
    }

    override fun hashCode(): Int {
        var result: Int = filterId.hashCode()
        // The index is the last term added, so indexes 2 and 5 with one filter id give hashes
        // exactly 3 apart.
        result = 31 * result + filterIndex
        return result
    }

    override fun toString(): String {
        return "TrackApplicableFiltersImpression(filterId=" + filterId + ", filterIndex=" + filterIndex + ")"
    }
}
