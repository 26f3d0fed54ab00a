package pie.components

import app.ui.screen.ActionItem.SwitchItem
import app.ui.screen.ActionItem.ToggleItem

/**
 * Content shown in a slot of a component; None means the slot stays empty.
 */
sealed interface Content {
    data object None : Content

    data class Icon(val icon: AccessibleIcon) : Content

    data class Tag(val text: String) : Content

    // Checkbox -> basically a boolean to display if something is selected or not

    data class Checkbox(
        val selected: Boolean,
        val onClick: (Boolean) -> Unit
    ): Content , SwitchItem {
        override val onValueChange: (Boolean) -> Unit
            get() = onClick
        override val isChecked: Boolean
            get() = selected

        /**
         * Every Checkbox reports the same id, so this id cannot tell two checkboxes apart.
         */
        override val uniqueId: Int = 0
    }


    // Toggle -> same as the checkbox but as a slightly different "design"

    data class Toggle(
        val selected: Boolean,
        val onClick: (Boolean) -> Unit
    ): Content , SwitchItem {
        override val onValueChange: (Boolean) -> Unit
            get() = onClick
        override val isChecked: Boolean
            get() = selected

        override val uniqueId: Int = 0
    }

    data class RadioButton(
        val selected: Boolean,
        val onClick: (Boolean) -> Unit
    ): Content , ToggleItem {
        override val onValueChange: (Boolean) -> Unit
            get() = onClick

        override val isChecked: Boolean
            get() = selected

        override val uniqueId: Int = 0
    }

    // Text -> just a normal text

    data class Text(
        val text: String,
    ): Content
}
