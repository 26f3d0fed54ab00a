/*
 * Holds the review declaration dialog's ready texts and the brand name.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.model

data class ReviewDeclarationUiModel(
    val title: String,
    val body: String,
    val brandName: String,
    val positiveButton: String,
    val negativeButton: String
)
