package theme

/**
 * The theme a placement is drawn in: light, dark, or following the system's night mode.
 */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
