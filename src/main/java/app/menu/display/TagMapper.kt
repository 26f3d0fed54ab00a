/*
 * Picks the single tag to display for an item: the highest-priority tag detail that the item
 * carries and that is not excluded.
 */
package app.menu.display

import app.basket.DisplayTag
import app.menu.TagDetail
import javax.inject.Inject

class TagMapper @Inject constructor() {

    fun selectDisplayTag(tags: List<String>?, tagDetails: List<TagDetail>): DisplayTag? {
        // Null or empty tags mean no tag. Otherwise, when no detail matches, the result is also
        // null.
        if (tags.isNullOrEmpty()) {
            return null
        }

        return tagDetails
            .filter { !EXCLUSION_TAGS.contains(it.key) && tags.contains(it.key) }
            .sortedWith(TagPriorityComparator())
            .map {
                DisplayTag(
                    it.backgroundColour,
                    it.colour,
                    it.displayName
                )
            }
            .firstOrNull()
    }

    private class TagPriorityComparator : Comparator<TagDetail> {
        /**
         * Arguments are swapped to sort by descending priority, so the first element is the
         * highest priority.
         */
        override fun compare(a: TagDetail, b: TagDetail) = compareValues(b.priority, a.priority)
    }
}
