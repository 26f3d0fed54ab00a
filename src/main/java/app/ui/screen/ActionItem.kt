/*
 * Contracts for accessible actions: each exposes a Role as uniqueId, and the click, toggle and
 * switch variants add their callback and checked state.
 */
package app.ui.screen

import androidx.compose.ui.semantics.Role

interface ActionItem {
    val uniqueId: Role

    interface ClickItem : ActionItem {
        val onClick: () -> Unit
    }

    interface ToggleItem : ActionItem {
        val onValueChange: (Boolean) -> Unit

        val isChecked: Boolean
    }
    interface SwitchItem : ActionItem {
        val onValueChange: (Boolean) -> Unit

        val isChecked: Boolean
    }
}
