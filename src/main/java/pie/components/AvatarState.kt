package pie.components

/**
 * Loading alone carries data, an optional description for the loading indicator.
 */
sealed interface AvatarState {
    data class Loading(val contentDescription: String? = null) : AvatarState
    data object Disabled : AvatarState
    data object Enabled : AvatarState
}
