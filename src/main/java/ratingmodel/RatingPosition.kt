package ratingmodel

/**
 * Where a star stands in a rating row: first, between others, or last. It decides on which sides
 * the star gets its share of the spacing.
 */
enum class RatingPosition {
    START,
    MIDDLE,
    END
}
