package pie.components

/**
 * What an avatar shows inside its circle. Every variant is drawn in the standard colours.
 */
sealed interface AvatarVariant {
    sealed interface Standard : AvatarVariant
    data class Initials(val text: String) : Standard
}
