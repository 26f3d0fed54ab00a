/*
 * SerpAction recording a PartnerImpression, whether the card sat in a carousel, and its
 * LayoutInfo. Equality checks the impression first, then the flag, then the layout, and the hash
 * folds them in that same order.
 */
package app.events2

import app.restaurant.list.PartnerImpression
import app.restaurantslist.ui.LayoutInfo

class TrackCardImpression(
    val partnerImpression: PartnerImpression,
    val isFromCarousel: Boolean,
    val layoutInfo: LayoutInfo
) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackCardImpression) {
            return false
        }
        val that: TrackCardImpression = other
        if (partnerImpression != that.partnerImpression) {
            return false
        }
        if (isFromCarousel != that.isFromCarousel) {
            return false
        }
        if (layoutInfo != that.layoutInfo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = partnerImpression.hashCode()
        // The carousel flag is multiplied by 31 once more, so the same impression and layout in
        // and out of a carousel hash 6*31 = 186 apart.
        result = 31 * result + isFromCarousel.hashCode()
        result = 31 * result + layoutInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackCardImpression(partnerImpression=" + partnerImpression + ", isFromCarousel=" + isFromCarousel + ", layoutInfo=" + layoutInfo + ")"
    }
}
