package jet.ui.compose

/**
 * Link item for a dialog.
 * @param textToLinkify the text to be displayed as a link
 * @param action the callback attached to the link
 */
data class DialogLink(val textToLinkify: String, val action: () -> Unit)
