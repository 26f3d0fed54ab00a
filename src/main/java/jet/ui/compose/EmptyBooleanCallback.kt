package jet.ui.compose

// Default on change callback (when null is passed).
internal val EmptyBooleanCallback: (Boolean) -> Unit = {}
