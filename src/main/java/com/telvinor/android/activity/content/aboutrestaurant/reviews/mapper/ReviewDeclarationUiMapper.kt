/*
 * Builds the review declaration dialog texts from TextProvider templates by literal placeholder
 * substitution.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper

import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.common.TextProvider
import javax.inject.Inject

class ReviewDeclarationUiMapper @Inject constructor() {

    /**
     * Every "$brand" in the title, body and positive button becomes brandName, and "$restaurant"
     * is replaced only in the body. The cancel label is used unchanged. For example, with brand
     * "B" and restaurant "R", a body template "R on $brand by $restaurant" becomes "R on B by R".
     */
    fun map(brandName: String, restaurantName: String): ReviewDeclarationUiModel {
        return ReviewDeclarationUiModel(
            title = TextProvider
                .get("menu", "omnibus", "review_declaration_header")
                .replace("\$brand", brandName),
            body = TextProvider
                .get("menu", "omnibus", "review_declaration_body")
                .replace("\$brand", brandName)
                .replace("\$restaurant", restaurantName),
            brandName = brandName,
            positiveButton = TextProvider
                .get("menu", "omnibus", "find_out_more_cta")
                .replace("\$brand", brandName),
            negativeButton = TextProvider.get("takeaway", "dialog", "cancel_dialog")
        )
    }
}
