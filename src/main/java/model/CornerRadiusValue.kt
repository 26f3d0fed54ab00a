package model

/**
 * A corner radius: a fixed size, a fraction of the side, inset to fit, or fully rounded.
 */
sealed class CornerRadiusValue {
    data class Fixed(val value: Float) : CornerRadiusValue()
    data class Percentage(val value: Float) : CornerRadiusValue()
    object AutoInset : CornerRadiusValue()
    object Full : CornerRadiusValue()
}
