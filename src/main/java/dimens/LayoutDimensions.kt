package dimens

/** Sizes of the screen layouts shared by the checkout screens. */
object LayoutDimensions {
    /** The share of a wide window's width that a single-column screen's content takes. */
    const val maxContentWidthFraction = 0.6f
}
