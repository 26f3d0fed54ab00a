package pie.components

/**
 * A theme can be normal (default) or inverse.
 */
enum class ThemeVariant { Default, Inverse }
