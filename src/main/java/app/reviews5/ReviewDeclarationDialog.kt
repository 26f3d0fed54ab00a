/*
 * Shows a review declaration dialog that names the restaurant. showDeclaration builds the title,
 * body and button labels from brand-formatted and plain string resources. It then shows them in a
 * JetDialog through the fragment manager given at construction. The body is built by
 * buildDeclarationText and joins two resource strings.
 */
package app.reviews5

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.variant.BrandStringFormatter
import app.reviews.res.StringIds
import com.privomex.ui.view.JetDialog

internal class ReviewDeclarationDialog(
    private val context: Context,
    private val fragmentManager: FragmentManager?,
) {

    /**
     * Joins the brand-formatted opening of the declaration to a closing that contains the
     * restaurant name.
     */
    private fun buildDeclarationText(
        variantStringPicker: BrandStringFormatter,
        restaurantName: String
    ): String {
        val part1 = variantStringPicker.formatBrandString(StringIds.declaration_body_start)
        // The restaurant name fills the format argument of the closing string resource.
        val part2 = context.getString(StringIds.declaration_body_end, restaurantName)
        // A single space separates the two parts, so an opening "X" and a closing "Y" become "X
        // Y".
        return "$part1 $part2"
    }

    /**
     * The brand formatter is supplied on each call and formats both the title and the opening of
     * the body.
     */
    fun showDeclaration(
        restaurantName: String,
        variantStringPicker: BrandStringFormatter
    ) {
        // If the fragment manager is null, nothing is built or shown and the call simply returns.
        fragmentManager?.let { fm ->
            JetDialog.newInstance(
                JetDialog.createArguments(
                    title = variantStringPicker.formatBrandString(StringIds.declaration_title),
                    body = buildDeclarationText(variantStringPicker, restaurantName),
                    positiveButtonText = context.getString(StringIds.declaration_primary_cta),
                    actionTrackingConstant = "DECLARATION_PRIMARY_BUTTON_REVIEWS_SCREEN",
                    tertiaryButtonText = context.getString(StringIds.declaration_tertiary_cta)
                ),
            ).show(fm, "tag_reviews_declaration")
        }
    }

    companion object
}
