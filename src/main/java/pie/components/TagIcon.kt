package pie.components

/**
 * An icon drawn in a Large tag, before ([Leading]) or after ([Trailing]) its label.
 */
sealed interface TagIcon {
    val icon: AccessibilityIcon

    class Leading(override val icon: AccessibilityIcon) : TagIcon

    class Trailing(override val icon: AccessibilityIcon) : TagIcon
}
