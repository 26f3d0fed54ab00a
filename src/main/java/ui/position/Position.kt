/*
 * Parses a nullable position string into TOP or BOTTOM.
 */
package ui.position

enum class Position(val position: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        fun fromPosition(pos: String?): Position {
            // Only an exact "top" matches; null, "Top" or any other string yields BOTTOM.
            if (pos != TOP.position) return BOTTOM

            return TOP
        }
    }
}
