/*
 * Two constants, OneLine and MultiLine, with no data or behaviour attached.
 */
package pie.components

enum class LineMode2  {
    OneLine,
    MultiLine
}
