/*
 * Enumerates two tag sizes, and PieTag draws icons only at Large.
 */
package pie.components

enum class TagSize {
    Large,
    Small
}
