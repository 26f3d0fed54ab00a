package configuration

/** Whether the country switch confirmation takes input: disabled while the switch is being made. */
enum class AdjustmentType {
    Enabled,
    Disabled,
}
