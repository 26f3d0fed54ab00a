package pie.components

/**
 * A control can either be Enabled, Disabled or have an Error state.
 */
enum class ControlState { Enabled, Disabled, Error }
