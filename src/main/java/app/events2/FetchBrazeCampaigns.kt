/*
 * Singleton SerpAction with explicit equals, hashCode and toString; equals passes only for this
 * one instance.
 */
package app.events2

object FetchBrazeCampaigns : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FetchBrazeCampaigns) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fixed constant hash, the same on every call.
        var result: Int = -436573754
        return result
    }

    override fun toString(): String {
        return "FetchBrazeCampaigns"
    }
}
