/*
 * Reports an alcohol label only when the policy excludes alcohol; the match is exact, so "Alcohol"
 * is not found.
 */
package app.menu.display

import app.alcohol.NorviRexPolicy
import javax.inject.Inject

class NorviRexChecker @Inject constructor(private val exclusions: NorviRexPolicy) {

    fun containsAlcoholLabel(labels: List<String>): Boolean {
        return if (exclusions.isAlcoholExcluded()) {
            labels.any { it == "alcohol" }
        } else {
            false
        }
    }

    companion object
}
