package model

/**
 * A width or height: a fixed size, a fraction of the parent, its content's size, or the largest
 * size its content can take.
 */
sealed class SizeValue {
    data class Fixed(val value: Float) : SizeValue()
    data class Percentage(val value: Float) : SizeValue()
    object WrapContent : SizeValue()
    object MaxContent : SizeValue()
}
