/*
 * Enumerates two alignment choices, Center and Start, with no behavior.
 */
package pie.components

enum class Alignment {

    Center,

    Start,
}
