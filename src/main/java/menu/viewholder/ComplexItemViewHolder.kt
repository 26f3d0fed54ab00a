/*
 * Binds one modifier-group header in the item selector. It looks up the surtitle, title, price,
 * selection-type badge, tick, error icon and two dividers once, then the ModifierHeaderView
 * callbacks show, hide or restyle them. The badge is shared by the optional, required,
 * remaining-count and hint states, and each of those calls sets the badge's appearance, text
 * colour, tint and text again, since the views keep whatever the previous call left.
 * showAutoSelected and hideAutoSelected switch the error look of the whole header as a pair.
 */
package menu.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.menu.itemselector.ModifierHeaderView
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import io.resolveAttributeData
import io.resolveAttributeResourceId
import java.util.Locale

class ComplexItemViewHolder(itemView: View) : BaseItemViewHolder(itemView), ModifierHeaderView {
    /**
     * Every view is found here by id, and the callbacks below only change text, colour, tint or
     * visibility.
     */
    private val surtitleView: TextView = itemView.findViewById(ViewIds.surtitle)
    private val headerView: TextView = itemView.findViewById(ViewIds.header)
    private val priceView: TextView = itemView.findViewById(ViewIds.price)
    private val selectionTypeView: TextView = itemView.findViewById(ViewIds.selectionType)
    private val tickView: ImageView = itemView.findViewById(ViewIds.tick)
    private val errorIcon: ImageView = itemView.findViewById(ViewIds.error)
    private val dividerView: View = itemView.findViewById(ViewIds.divider)
    private val errorDividerView: View = itemView.findViewById(ViewIds.errorDivider)
    private val initialProductInfoView: TextView = itemView.findViewById(ViewIds.initialProductInfo)

    /**
     * Shared badge styling for the required and count states: caption-strong appearance, inverse
     * text colour, and an error tint when isError is true, otherwise the inverse container tint.
     * The appearance is applied before the colour because an appearance can carry its own text
     * colour, and the later call wins.
     */
    private fun updateSelectionStyle(isError: Boolean) {
        with(selectionTypeView) {
            TextViewCompat.setTextAppearance(this, context.resolveAttributeResourceId(ThemeAttributes.jetTextCaptionStrong))
            setTextColorAttr(ThemeAttributes.jetColorContentInverse)
            val color = if (isError) ThemeAttributes.jetColorSupportError else ThemeAttributes.jetColorContainerInverse
            backgroundTintList = ColorStateList.valueOf(context.resolveAttributeData(color))
        }
    }

    override fun hidePriceDetails() {
        tickView.visibility = View.GONE
    }

    override fun showPriceDetails() {
        priceView.showView()
    }

    override fun hideSubtitle() {
        surtitleView.visibility = View.GONE
    }

    override fun setHeaderTitle(name: String) {
        headerView.text = name
    }

    override fun hideHeaderDetails() {
        selectionTypeView.visibility = View.GONE
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        initialProductInfoView.setTextAndShow(initialProductInfo)
    }

    override fun hidePrice() {
        priceView.visibility = View.GONE
    }

    override fun showNegativePrice(price: String) {
        priceView.setMinusPrice(price)
    }

    override fun showPositivePrice(price: String) {
        priceView.setPlusPrice(price)
    }

    override fun hideInitialProductInfo() {
        initialProductInfoView.visibility = View.GONE
    }

    /**
     * Unlike updateSelectionStyle, this sets the primary text colour, so an inverse colour
     * from a previous required state does not stay in place.
     */
    override fun showNoSelectionRequired() {
        with(selectionTypeView) {
            TextViewCompat.setTextAppearance(this, context.resolveAttributeResourceId(ThemeAttributes.jetTextCaptionStrong))
            setTextColorAttr(android.R.attr.textColorPrimary)
            text = itemView.context.resources.getString(StringResourceIds.complex_item_selection_type_optional)
            // Default container tint, unlike the inverse or error tints that updateSelectionStyle
            // chooses.
            backgroundTintList =
                ColorStateList.valueOf(context.resolveAttributeData(ThemeAttributes.jetColorContainerDefault))
            visibility = View.VISIBLE
        }
    }

    /**
     * Shows the required label unchanged, with an error tint when isError is true.
     */
    override fun showRequiredError(isError: Boolean) {
        updateSelectionStyle(isError)
        selectionTypeView.setTextAndShow(
            itemView.context.resources.getString(StringResourceIds.complex_item_selection_type_required)
        )
    }

    /**
     * The count is put before the required label, which is lowercased with the device locale. For
     * a count of 2 and a label stored as "Required", the badge reads "2 required". Zero or
     * negative counts are printed as they are.
     */
    override fun showRemainingCount(isError: Boolean, selectionsRemainingCount: Int) {
        updateSelectionStyle(isError)
        selectionTypeView.setTextAndShow(
            "$selectionsRemainingCount ${
                itemView.context.resources.getString(StringResourceIds.complex_item_selection_type_required)
                    .lowercase(Locale.getDefault())
            }"
        )
    }

    /**
     * Works like showRemainingCount, but the "more" label is appended exactly as stored, without
     * lowercasing. For a count of 3 the text is "3 " followed by that label.
     */
    override fun showRemainingCountHint(isError: Boolean, selectionsRemainingCount: Int) {
        updateSelectionStyle(isError)
        selectionTypeView.setTextAndShow(
            "$selectionsRemainingCount ${
                itemView.context.resources.getString(StringResourceIds.complex_item_selection_type_more)
            }"
        )
    }

    override fun showSelectionHint() {
        tickView.visibility = View.VISIBLE
    }

    override fun showSubtitle(surtitle: String) {
        surtitleView.setTextAndShow(surtitle)
    }

    /**
     * Error look for an auto-selected header: the surtitle, title and badge tint take the error
     * colour, and the error divider and icon replace the normal divider. hideAutoSelected reverses
     * each of these steps.
     */
    override fun showAutoSelected() {
        surtitleView.setTextColorAttr(ThemeAttributes.jetColorSupportError)
        headerView.setTextColorAttr(ThemeAttributes.jetColorSupportError)
        selectionTypeView.backgroundTintList =
            ColorStateList.valueOf(selectionTypeView.context.resolveAttributeData(ThemeAttributes.jetColorSupportError))
        dividerView.visibility = View.GONE
        errorDividerView.visibility = View.VISIBLE
        errorIcon.visibility = View.VISIBLE
    }

    override fun hideAutoSelected() {
        surtitleView.setTextColorAttr(android.R.attr.textColorPrimary)
        headerView.setTextColorAttr(android.R.attr.textColorPrimary)
        // The tint is reset to the inverse container colour whichever badge state set it before
        // showAutoSelected.
        selectionTypeView.backgroundTintList =
            ColorStateList.valueOf(selectionTypeView.context.resolveAttributeData(ThemeAttributes.jetColorContainerInverse))
        dividerView.visibility = View.VISIBLE
        errorDividerView.visibility = View.GONE
        errorIcon.visibility = View.GONE
    }
}
