package inputstate

/**
 * An input state in which the user can change the value.
 */
interface EditableInputState
