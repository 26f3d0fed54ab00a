package com.privomex.pie.components

import inputstate.EditableInputState
import inputstate.FocusableInputState
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state for a [TextInput].
 */
public sealed interface TextInputState : Parcelable {
    /**
     * A text input in an enabled state where the user can modify the value inline.
     */
    @Parcelize
    public data object Enabled : TextInputState, EditableInputState, FocusableInputState

    /**
     * A text input in a read-only state. This should only be used to differentiate between an editable InputField.
     * In read-only the user can see the field and focus on it, but not edit it.
     */
    @Parcelize
    public data object ReadOnly : TextInputState, FocusableInputState

    /**
     * A text input in an error state with the specified [message].
     */
    @Parcelize
    public data class Error(
        public val message: String?,
    ) : TextInputState, EditableInputState, FocusableInputState

    /**
     * A text input in a disabled state where the field cannot be focused or interacted with in any way.
     */
    @Parcelize
    public data object Disabled : TextInputState
}
