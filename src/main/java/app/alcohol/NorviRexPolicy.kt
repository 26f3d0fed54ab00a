/*
 * Forwards the two alcohol-exclusion queries unchanged to injected collaborators: the boolean flag
 * from SelfExclusionChecker, and the nullable substance list from NorviRexRule.
 */
package app.alcohol

import app.exclusion.NorviRexRule
import app.exclusion.SelfExclusionChecker
import javax.inject.Inject

class NorviRexPolicy @Inject constructor(
    private val isAlcoholExcludedForUserImpl: SelfExclusionChecker,
    private val getExcludedTypesImpl: NorviRexRule
) {
    fun isAlcoholExcluded(): Boolean = isAlcoholExcludedForUserImpl.isSelfExcluded()
    fun getExcludedTypes(): List<String>? = getExcludedTypesImpl.getExcludedSubstances()
}
