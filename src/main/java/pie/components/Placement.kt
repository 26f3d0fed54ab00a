/*
 * Enumerates two placements, Leading and Trailing, with no further members or behavior.
 */
package pie.components

enum class Placement {
    Leading,
    Trailing;
}
