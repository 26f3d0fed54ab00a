package ui.compose.dropdown

/** Composition values the design system's switch provides to the Material switch inside it. */
object SwitchLocals {
    /** The switch keeps its own size, without Material's minimum touch target around it. */
    const val localValue = false
}
