/*
 * Immutable SerpAction recording a click on a modal card, with value equality over cardId, the
 * optional url and the chosen DialogAction, so two events with matching fields compare equal and
 * hash alike.
 */
package app.events2

class BrazeModalClicked(cardId: String, url: String?, brazeModalCta: DialogAction) : SerpAction() {
    val cardId: String = cardId
    val url: String? = url
    val brazeModalCta: DialogAction = brazeModalCta

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrazeModalClicked) {
            return false
        }
        val that: BrazeModalClicked = other
        if (cardId != that.cardId) {
            return false
        }
        if (url != that.url) {
            return false
        }
        return brazeModalCta == that.brazeModalCta
    }

    override fun hashCode(): Int {
        var result: Int = cardId.hashCode()
        // A null url adds 0, so cardId "a" with a null url hashes as 31*31*97 = 93217 plus the
        // DialogAction hash.
        result = 31 * result + (if (url != null) url.hashCode() else 0)
        result = 31 * result + brazeModalCta.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrazeModalClicked(cardId=" + cardId + ", url=" + url + ", brazeModalCta=" + brazeModalCta + ")"
    }
}
