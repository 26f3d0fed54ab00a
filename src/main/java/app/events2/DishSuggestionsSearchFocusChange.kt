/*
 * SerpAction carrying one focus flag; equals compares only isFocused and hashCode returns that
 * Boolean's hash, so two true events are interchangeable as set members or map keys.
 */
package app.events2

class DishSuggestionsSearchFocusChange(val isFocused: Boolean) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DishSuggestionsSearchFocusChange) {
            return false
        }
        val that: DishSuggestionsSearchFocusChange = other
        return isFocused == that.isFocused
    }

    override fun hashCode(): Int {
        var result: Int = isFocused.hashCode()
        return result
    }

    override fun toString(): String {
        return "DishSuggestionsSearchFocusChange(isFocused=" + isFocused + ")"
    }
}
