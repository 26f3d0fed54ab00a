package com.privomex.pie.components

/**
 * How a dropdown selects: one option at a time, or several with a label built from the count.
 * Either way [onSelectionChange] gets the options selected after each change.
 */
sealed interface SelectionType {
    val onSelectionChange: (List<DropdownOption>) -> Unit

    class Single(override val onSelectionChange: (List<DropdownOption>) -> Unit) : SelectionType

    class Multiple(
        val label: (selectedCount: Int) -> String,
        override val onSelectionChange: (List<DropdownOption>) -> Unit,
    ) : SelectionType
}
