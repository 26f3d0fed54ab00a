/*
 * Nine theme variants for a button, from Primary to InverseGhostLight.
 */
package pie.components

/**
 * Theme variant for button.
 */
enum class ButtonVariant {

    Primary,

    Secondary,

    Outline,

    Ghost,

    GhostSecondary,

    GhostSecondaryDark,

    Inverse,

    InverseGhost,

    InverseGhostLight
}
