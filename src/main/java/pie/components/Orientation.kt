/*
 * Lists the two axes along which a divider is sized and described.
 */
package pie.components

enum class Orientation {
    Horizontal,
    Vertical,
}
