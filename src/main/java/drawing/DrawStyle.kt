/*
 * A closed set of drawing styles, either a solid color or a stroke width.
 */
package drawing

sealed class DrawStyle {
    class SolidColorStyle(val color: Int) : DrawStyle()
    class StrokeStyle(val strokeWidth: Float) : DrawStyle()
}
