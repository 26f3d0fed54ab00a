package inputstate

/**
 * An input state in which the field can take focus.
 */
interface FocusableInputState
