package pie.components

/** Whether a toast shows its close button, and what a screen reader announces for it. */
sealed interface CloseOption {
    data object None : CloseOption
    data class Visible(val contentDescription: String) : CloseOption
}
