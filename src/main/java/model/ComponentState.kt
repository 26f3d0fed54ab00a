package model

/**
 * The interaction state a component's style animates between.
 */
enum class ComponentState {
    Default,
    Pressed,
    Hovered,
    Focused,
    Disabled
}
