/*
 * Maps label strings to widget label types ignoring case, dropping unknown ones and keeping order:
 * ["VEGAN", "spicy", "hot"] gives [Vegan, Hot].
 */
package app.menu.display

import com.renvalio.menu.ui.widget.Labels

internal fun mapToLabelTypes(labels: List<String>): List<Labels.Type> {
    return labels.mapNotNull { label ->
        when (label.lowercase()) {
            "vegan" -> Labels.Type.Vegan
            "vegetarian" -> Labels.Type.Vegetarian
            "alcohol" -> Labels.Type.Alcohol
            "hot" -> Labels.Type.Hot
            else -> null
        }
    }
}
