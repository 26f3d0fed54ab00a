/*
 * Joins an energy text and a servings text with a bullet separator. Any part that is blank, or
 * whose feature flag is off, is left out. Calories pass through as given or are wrapped in the
 * from_value resource. Servings pick a singular or plural resource and may then be wrapped in the
 * variable resource. When both parts drop out the result is an empty string.
 */
package menu.format

import android.content.res.Resources
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayCaloriesAndServings
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import javax.inject.Inject

class CaloriesAndServingsFormatter @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {

    fun format(caloriesAndServings: DisplayCaloriesAndServings, resources: Resources): String {
        // Blank parts are filtered out before joining, so no stray separator appears. For example,
        // calories "250 kcal" with blank servings yields just "250 kcal".
        return listOf(
            caloriesText(
                hasVariableEnergyContent = caloriesAndServings.hasVariableEnergyContent,
                energyContent = caloriesAndServings.energyContent,
                resources = resources,
            ),
            servingsText(
                hasVariableServings = caloriesAndServings.hasVariableServings,
                numberOfServings = caloriesAndServings.numberOfServings,
                resources = resources,
            ),
        ).filter { it.isBlank().not() }
            .joinToString(" • ")
    }

    private fun caloriesText(
        hasVariableEnergyContent: Boolean,
        energyContent: String,
        resources: Resources,
    ): String {
        // Blank input is checked first, so the flag is only queried when there is something to
        // show.
        return if (energyContent.isBlank() || !featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_CALORIES)) {
            ""
        } else {
            when (hasVariableEnergyContent) {
                true -> formatFromValue(energyContent, resources)
                false -> energyContent
            }
        }
    }

    private fun servingsText(
        hasVariableServings: Boolean,
        numberOfServings: String,
        resources: Resources,
    ): String {
        return if (numberOfServings.isBlank() || !featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_SERVINGS)) {
            ""
        } else {
            // Only the exact string "1" counts as singular, so "1.0" or " 1" take the plural
            // resource.
            val servingsText = when (isSingular(numberOfServings)) {
                true -> resources.getString(StringResourceIds.value_serving, numberOfServings)
                false -> resources.getString(StringResourceIds.value_servings, numberOfServings)
            }
            when (hasVariableServings) {
                true -> formatVariableServing(servingsText, resources)
                false -> servingsText
            }
        }
    }

    private fun isSingular(servings: String): Boolean = servings == "1"

    private fun formatFromValue(value: String, resources: Resources): String {
        return resources.getString(StringResourceIds.from_value, value)
    }

    private fun formatVariableServing(servingText: String, resources: Resources): String {
        return resources.getString(StringResourceIds.variable_serving, servingText)
    }
}
