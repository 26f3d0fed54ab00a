/*
 * A clickable action with the Button role. Construction throws IllegalArgumentException for a
 * blank label, so screen readers always get a non-empty description.
 */
package app.ui.screen

import androidx.compose.ui.semantics.Role

data class ScreenAction(
    val label: String,
    override val onClick: () -> Unit,
    val enabled: Boolean = true,
) : ActionItem.ClickItem {
    override val uniqueId: Role = Role.Button

    init {
        require(label.isNotBlank()) { "label cannot be blank or empty. Actions must be accessible by Screen Readers!" }
    }

    override fun toString(): String = "Action(label=$label, onClick=$onClick, enabled=$enabled)"
}
