package pie.components

/**
 * LoadingState alone carries data, an optional description for the loading indicator.
 */
sealed interface AvatarState {
    data class LoadingState(val contentDescription: String? = null) : AvatarState
    data object DisabledState : AvatarState
    data object EnabledState : AvatarState
}
