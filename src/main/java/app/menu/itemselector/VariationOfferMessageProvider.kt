/*
 * Supplies the localized variation offer message through a property and an equivalent function.
 * Both read the same string resource from the Context on every access.
 */
package app.menu.itemselector

import android.content.Context
import app.resources13.StringResourceIds
import javax.inject.Inject

class VariationOfferMessageProvider @Inject constructor(private val context: Context) {

    val variationOfferMessage: String
        get() = context.getString(StringResourceIds.item_selector_variation_offer_message)

    fun getVariationOfferMessageText(): String {
        return context.getString(StringResourceIds.item_selector_variation_offer_message)
    }
}
