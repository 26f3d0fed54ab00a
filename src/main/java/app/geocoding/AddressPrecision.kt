/*
 * Ranks address precision by score; fromScore maps null or unmatched scores, such as 70, to
 * NOT_FOUND.
 */
package app.geocoding

enum class AddressPrecision(val score: Int) {
    PREMISE(80),
    ROAD(60),
    NEIGHBOURHOOD(40),
    MUNICIPALITY(20),
    NOT_FOUND(0);

    companion object {
        fun fromScore(value: Int?) = entries.find { value == it.score } ?: NOT_FOUND
    }
}
