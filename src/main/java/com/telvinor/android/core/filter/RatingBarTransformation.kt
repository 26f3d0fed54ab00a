package com.telvinor.android.core.filter

/**
 * A RatingBarTransformation specifies a transformation where which the
 * the variable named `value` is determined through a RatingBar UI component.
 */
sealed class RatingBarTransformation : RestaurantListTransformation<Int>()
