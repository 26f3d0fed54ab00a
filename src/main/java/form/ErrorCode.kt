/*
 * Lists three form error kinds, each pairing a code string such as "OrderNotFound" with string
 * resource ids for an error title and body text.
 */
package form

import androidx.annotation.StringRes
import helpcentre.res.StringIds

enum class ErrorCode(
    val errorCode: String,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int
) {
    UNKNOWN(
        errorCode = "Unknown",
        titleResId = StringIds.help_form_label_error_unknown_title,
        textResId = StringIds.help_form_label_error_unknown_text
    ),
    ORDER_NOT_FOUND(
        errorCode = "OrderNotFound",
        titleResId = StringIds.help_form_label_error_order_not_found_title,
        textResId = StringIds.help_form_label_error_order_not_found_text
    ),
    CUSTOMER_HAS_EXCEEDED_CONTACT_LIMIT(
        errorCode = "CustomerHasExceededContactLimit",
        titleResId = StringIds.help_form_label_error_limit_exceeded_title,
        textResId = StringIds.help_form_label_error_limit_exceeded_text,
    );

    /**
     * Empty, but lets extension functions be declared on ErrorCode.Companion.
     */
    companion object
}
