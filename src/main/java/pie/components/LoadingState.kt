package pie.components

/**
 * Loading state of a component: [LoadingState.Enabled] or [LoadingState.Loading].
 */
sealed interface LoadingState {
    /**
     * A singleton, so every enabled state compares equal.
     */
    data object Enabled : LoadingState

    /**
     * [contentDescription] is the description announced while loading.
     */
    data class Loading(
        val contentDescription: String? = null,
    ) : LoadingState
}
