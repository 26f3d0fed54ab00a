/*
 * Enumerates three line modes: SingleLine, MultiLine and Compact, with no behavior.
 */
package pie.components

enum class LineMode {
    SingleLine,
    MultiLine,
    Compact
}
