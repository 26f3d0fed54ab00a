/*
 * Lists three input states: Enabled, Disabled and Error, with no behavior.
 */
package pie.components

enum class InputState {

    Enabled,

    Disabled,

    Error,
}
