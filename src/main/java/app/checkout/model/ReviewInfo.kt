package app.checkout.model

import orderstatus2.StatusValue

/**
 * Review/rating details.
 *
 * @property canReview true if customer can review/rate the order
 * @property reviewerGivenName Name of the reviewer
 * @property isReviewed Review/rating has been submitted
 * @property maximumScore Max score of a rating parameter
 * @property averageScore Total average score of all rating parameters
 * @property scores Object containing rating values
 * @property comments Review comment
 * @property ratingCode The type of review/rating
 * @property reviewDate The date the review was submitted
 * @property type Review type: 'marketplaceWithEta', etc
 */
data class ReviewInfo(
    val canReview: Boolean,
    val reviewerGivenName: String,
    val isReviewed: Boolean,
    val maximumScore: Float,
    val averageScore: Float?,
    val scores: Scores?,
    val comments: String?,
    val ratingCode: String,
    val reviewDate: String,
    val type: ReviewType,
) {
    /**
     * Review types keyed by their string value.
     */
    enum class ReviewType(override val value: String): StatusValue {
        /**
         * DEFAULT is also the fallback for unrecognised values, so renaming or removing it changes
         * parsing of every unknown type.
         */
        DEFAULT("default"),
        MARKETPLACE_WITH_ETA("marketplaceWithEta");

        /**
         * Lookup scans entries in declaration order; two entries differing only by case would make
         * the first one win.
         */
        companion object {
            /**
             * Parse a string value to the corresponding ReviewType enum,
             * defaults to DEFAULT if not recognized
             */
            fun fromValue(value: String?): ReviewType {
                // Matching ignores case, so "MARKETPLACEWITHETA" also maps to
                // MARKETPLACE_WITH_ETA.
                return entries.find { it.value.equals(value, ignoreCase = true) } ?: DEFAULT
            }
        }
    }
}
