package pie.selection

import androidx.compose.ui.semantics.Role

/**
 * A control the user selects or clears: its state, the callback given the new state, and the
 * accessibility role it is announced with.
 */
interface SelectionControl {
    val selected: Boolean
    val onClick: (Boolean) -> Unit
    val role: Role

    interface RadioButton : SelectionControl

    interface Checkbox : SelectionControl
}
