/*
 * Turns the user's alcohol self-exclusion into a list of excluded substance names for callers.
 */
package app.exclusion

import javax.inject.Inject

class NorviRexRule @Inject constructor(
    private val isAlcoholExcludedForUser: SelfExclusionChecker
) {
    /**
     * Returns null, not an empty list, when SelfExclusionChecker reports no exclusion.
     */
    fun getExcludedSubstances(): List<String>? {
        return if (isAlcoholExcludedForUser.isSelfExcluded()) {
            listOf("alcohol")
        } else {
            null
        }
    }
}
