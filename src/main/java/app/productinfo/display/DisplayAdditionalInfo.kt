/*
 * Wraps free-form text as a product info section with the Kinds.Additional status, a title read
 * from a string resource, and the stored text returned unchanged as its body.
 */
package app.productinfo.display

import android.content.Context
import displaymodel.Kinds
import displaymodel.ProductInfoSection
import displaymodel.SectionStatus
import app.resources13.StringResourceIds

data class DisplayAdditionalInfo(
    val text: String
) : ProductInfoSection {

    override fun status(): SectionStatus = Kinds.Additional

    override fun resolveTitle(context: Context): String =
        context.getString(StringResourceIds.menu_product_additional_info_title)

    override fun resolveText(context: Context): String = text
}
