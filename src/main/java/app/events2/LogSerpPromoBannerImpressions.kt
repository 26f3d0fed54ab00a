/*
 * SerpAction bundling a list of BannerImpression values; equality and hash come from that list
 * alone and follow List rules.
 */
package app.events2

import app.galrotra.ui.BannerImpression

class LogSerpPromoBannerImpressions(val serpPromoBannerImpressions: List<BannerImpression>) :
    SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LogSerpPromoBannerImpressions) {
            return false
        }
        val that: LogSerpPromoBannerImpressions = other
        // Ordered comparison through each BannerImpression's equals: the same impressions in a
        // different order make an unequal event.
        if (serpPromoBannerImpressions != that.serpPromoBannerImpressions) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = serpPromoBannerImpressions.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogSerpPromoBannerImpressions(serpPromoBannerImpressions=" + serpPromoBannerImpressions + ")"
    }
}
