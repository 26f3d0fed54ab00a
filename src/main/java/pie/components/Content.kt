package pie.components

import androidx.compose.ui.semantics.Role
import app.ui.screen.ActionItem.SwitchItem
import app.ui.screen.ActionItem.ToggleItem

/**
 * Content shown in a slot of a component; None means the slot stays empty.
 */
sealed interface Content {
    data object None : Content

    data class Icon(val icon: AccessibilityIcon) : Content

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
         * Every Checkbox reports the checkbox role (the accessibility role that uniqueId holds).
         */
        override val uniqueId: Role = Role.Checkbox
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

        override val uniqueId: Role = Role.Switch
    }

    data class RadioButton(
        val selected: Boolean,
        val onClick: (Boolean) -> Unit
    ): Content , ToggleItem {
        override val onValueChange: (Boolean) -> Unit
            get() = onClick

        override val isChecked: Boolean
            get() = selected

        override val uniqueId: Role = Role.RadioButton
    }

    // Text -> just a normal text

    data class Text(
        val text: String,
    ): Content
}
