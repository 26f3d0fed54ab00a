/*
 * Grades match quality by score; fromScore turns null or unlisted scores, such as 75, into
 * UNKNOWN.
 */
package app.geocoding

enum class GeocodeMatchQuality(val score: Int) {
    EXACT_OR_EXCELLENT(100),
    PARTIAL(50),
    UNKNOWN(0),
    ;

    companion object {
        fun fromScore(value: Int?) =
            entries.find { value == it.score } ?: UNKNOWN
    }
}
