package pie.components

/** Pie Design System button visual variants. */
enum class ButtonVariant2 {
    Primary,
    Secondary,
    Outline,
    Ghost,
    GhostDark,
    Destructive,
    DestructiveGhost,
    Inverse,
    InverseOutline,
    InverseGhost,
    InverseGhostLight,
}
