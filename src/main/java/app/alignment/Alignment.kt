package app.alignment

/**
 * Alignment of screen elements: Center, Start or End.
 */
enum class Alignment {
    Center,
    Start,
    End;
}
