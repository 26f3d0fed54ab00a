package model

/**
 * How a border's edges are drawn: a solid line or a dashed one.
 */
enum class BorderStyle {
    Solid,
    Dashed
}
