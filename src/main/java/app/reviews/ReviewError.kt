/*
 * Error kinds for the reviews screen, each giving ErrorDialogParams a numeric id plus title and
 * description ids, returned unchanged from the constructor values.
 */
package app.reviews

import app.reviews.res.StringIds
import errors.ErrorDialogParams
import java.util.Locale

enum class ReviewError(
    private val mId: Int,
    private val mTitleId: Int,
    private val mDescriptionId: Int
) : ErrorDialogParams {

    NO_INTERNET(
        60000,
        StringIds.error_offline_title,
        StringIds.error_offline_description
    ),
    ERROR_LOADING_REVIEWS(
        60001, StringIds.error_generic_title,
        StringIds.error_generic_description
    );

    override val id: Int
        get() = this.mId

    override fun getTitle(): Int {
        return mTitleId
    }

    override fun getDescription(): Int {
        return mDescriptionId
    }

    override fun toString(): String {
        // Locale.ROOT keeps the digits ASCII whatever the device locale, so NO_INTERNET prints
        // "Error type : 60000".
        return String.format(Locale.ROOT, "Error type : %d", this.id)
    }

}
