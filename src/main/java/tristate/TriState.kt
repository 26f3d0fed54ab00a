/*
 * Three-valued switch state that adds Indeterminate to the two boolean cases.
 */
package tristate

enum class TriState {
    On,
    Off,
    Indeterminate
}
