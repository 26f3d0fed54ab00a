package app.alcohol

import app.exclusion.NorviRexRule
import app.exclusion.SelfExclusionChecker

/**
 * Each check is delegated to its own injected collaborator, so exclusion status and excluded types
 * can be swapped independently.
 */
class NorviRexPolicy(
    private val isAlcoholExcludedForUserImpl: SelfExclusionChecker,
    private val getExcludedTypesImpl: NorviRexRule
) {
    fun isAlcoholExcluded(): Boolean = isAlcoholExcludedForUserImpl.isSelfExcluded()
    fun getExcludedTypes(): List<String>? = getExcludedTypesImpl.getExcludedSubstances()
}
