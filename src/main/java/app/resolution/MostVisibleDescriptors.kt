/*
 * Scans the descriptors once and replaces the current pick only when
 * DisplayItemBase.compare(current, candidate) is negative. A null result counts as 1, so ties and
 * incomparable values keep the earlier descriptor.
 */
package app.resolution

import metadata.inline.CaloriesInfo
import metadata.inline.DisplayItemBase

object MostVisibleDescriptors {
    fun selectMostVisible(descriptors: Collection<CaloriesInfo>): CaloriesInfo {
        // With JVM assertions off, an empty collection skips the loop and fails at the !! below.
        assert(descriptors.isNotEmpty())
        var selectedInfo: CaloriesInfo? = null
        for (descriptor in descriptors) {
            if (selectedInfo == null
                || DisplayItemBase.compare(
                    selectedInfo.visibility,
                    descriptor.visibility
                )?:1 < 0
            ) {
                selectedInfo = descriptor
            }
        }
        return selectedInfo!!
    }
}
