/*
 * Puts one section into the Content state held by the flow, keeps sections ordered by position,
 * and retries until no other writer has changed the value in between.
 */
package rewards.screen

import app.credit.Section
import kotlinx.coroutines.flow.MutableStateFlow
import util.lists.addOrReplace

internal fun MutableStateFlow<RewardsState>.upsertSection(section: Section<*>) {
    while (true) {
        val current = this.value
        val next =
            when (current) {
                is RewardsState.Content -> {
                    val new = current.content.toMutableList()
                    new.addOrReplace(section) { it.sectionId == section.sectionId }

                    if (new.size > 1) {
                        new.sortBy { it.sectionPosition }
                    }

                    current.copy(
                        isLoggedIn = current.isLoggedIn,
                        content =
                            new.toList(),
                    )
                }
                else -> RewardsState.Content(current.isLoggedIn, current.isJetPlusExperience, listOf(section))
            }

        // This fails if the value changed after it was read, and the loop then rebuilds from the
        // newer state.
        if (this.compareAndSet(current, next)) {
            break
        }
    }
}
