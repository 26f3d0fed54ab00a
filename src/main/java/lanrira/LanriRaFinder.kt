/*
 * Finds a meal part group's selected choice by matching names.
 */
package lanrira

import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup

fun EditableMealPartGroup.findSelectedChoice(): EditableLanriRa? {
    // The first choice whose name matches wins, and the result is null when no name matches.
    return choices.find { it.name == this.selectedChoiceName }
}
