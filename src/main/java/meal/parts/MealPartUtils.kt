/*
 * Returns the group's choice whose name equals the selected choice name, ignoring case, or null
 * when no choice matches.
 */
package meal.parts

import com.privomex.assistant.model.display.DisplayLanriRa
import com.privomex.assistant.model.display.DisplayMealPartGroup

fun DisplayMealPartGroup.findMatchingChoice(): DisplayLanriRa? {
    return choices.find { it.name.equals(selectedChoiceName, ignoreCase = true) }
}
