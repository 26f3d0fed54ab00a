/*
 * Builds a one-line summary of a basket item's chosen details as a styled spannable and hands it
 * to a ComplexItemView. bind joins the visible details and colours them with the subdued theme
 * colour. When the list is long and collapsed, it also appends a bold, clickable show-more phrase
 * whose click calls the supplied expand listener. visibleRowCount, needsShowMore and
 * countHiddenRows all derive their answers from the details count and the detailsExpanded flag.
 * They must agree on one cut-off: three rows are shown once there are more than four.
 */
package app.menu.binding

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.basket.DisplayBasketItem
import app.basket.DisplayBasketItemDetail
import app.resources13.StringResourceIds
import app.res2.ThemeAttributes
import app.spans.TypefaceSpan
import io.JetFont
import io.ThemeUtils

class ComplexItemPresenter(private val context: Context) {

    /**
     * Records whether bind appends the show-more phrase; WithShowMore carries the count that the
     * phrase reports.
     */
    private sealed class ShowMoreState

    private object NoShowMore : ShowMoreState()
    private data class WithShowMore(val rowsLeftToShow: Int) : ShowMoreState()

    fun bind(
        data: DisplayBasketItem,
        view: ComplexItemView,
        expandClickListener: (DisplayBasketItem) -> Unit
    ) {
        /**
         * Null or empty details call only showEmptyState; no summary is set.
         */
        if (data.details.isNullOrEmpty()) {
            view.showEmptyState()
        } else {
            // no comma before entries that begin with a plus sign
            val detailsText = itemDetails(data).replace(", +", " +")
            val summaryText =
                SpannableStringBuilder().also { builder ->
                    val span =
                        ForegroundColorSpan(
                            ThemeUtils.resolveAttributeData(
                                context,
                                ThemeAttributes.jetColorContentSubdued
                            )
                        )
                    // The colour span covers exactly the details text, from where it starts in the
                    // builder to the builder's end.
                    val start = builder.length
                    builder.append(detailsText)
                    builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            when (val showMoreState = getShowMoreState(data)) {
                NoShowMore -> view.setSummary(summaryText, false)
                is WithShowMore -> {
                    // The phrase is formatted with the hidden count and appended after a space;
                    // both spans below cover only that phrase, measured back from the end.
                    summaryText.append(" ")
                    val rows = context.getString(StringResourceIds.complex_item_basket_line_show_more)
                    val showMoreText = String.format(rows, showMoreState.rowsLeftToShow)
                    summaryText.append(showMoreText)
                    summaryText.setSpan(
                        ExpandClickSpan(expandClickListener, data, this),
                        summaryText.length - showMoreText.length,
                        summaryText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    summaryText.setSpan(
                        TypefaceSpan(ThemeUtils.getJetTypeface(context, JetFont.Bold)),
                        summaryText.length - showMoreText.length,
                        summaryText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // true is passed only on this branch, the one where a clickable span was
                    // added.
                    view.setSummary(summaryText, true)
                }
            }
        }
    }

    private fun getShowMoreState(displayItem: DisplayBasketItem) =
        if (needsShowMore(displayItem)) WithShowMore(countHiddenRows(displayItem))
        else NoShowMore

    /**
     * Example: 7 collapsed details show 3 rows, so the phrase reports 7 - 3 = 4.
     */
    private fun countHiddenRows(displayItem: DisplayBasketItem) = displayItem.details.size - 3

    /**
     * Five or more collapsed details need the phrase; exactly four show all four with no phrase.
     */
    private fun needsShowMore(displayItem: DisplayBasketItem) =
        displayItem.details.size > 4 && !displayItem.detailsExpanded

    /**
     * Expanded lists show every row; collapsed lists over four show 3, so at least two rows are
     * hidden whenever any are.
     */
    private fun visibleRowCount(displayItem: DisplayBasketItem) =
        if (displayItem.detailsExpanded) displayItem.details.size
        else if (displayItem.details.size > 4) 3
        else displayItem.details.size

    private fun itemDetails(displayItem: DisplayBasketItem) =
        displayItem.details.subList(0, visibleRowCount(displayItem))
            .joinToString(", ") { detail ->
                when (detail.style) {
                    DisplayBasketItemDetail.Style.MANDATORY -> formatMandatory(detail)
                    DisplayBasketItemDetail.Style.OPTIONAL -> formatOptional(detail)
                }
            }

    /**
     * Quantity 1 shows the bare label; any other quantity, including 0, uses the multiples string
     * with the quantity first and then the label.
     */
    private fun formatMandatory(detail: DisplayBasketItemDetail) =
        if (detail.quantity == 1) {
            detail.label
        } else {
            context.getString(
                StringResourceIds.complex_item_basket_line_mandatory_quantity_multiples,
                detail.quantity.toString(),
                detail.label
            )
        }

    /**
     * Same quantity rule as formatMandatory, except that quantity 1 still gets the optional prefix
     * string.
     */
    private fun formatOptional(detail: DisplayBasketItemDetail) =
        if (detail.quantity == 1) {
            context.getString(StringResourceIds.complex_item_basket_line_optional_prefix, detail.label)
        } else {
            context.getString(
                StringResourceIds.complex_item_basket_line_optional_quantity_multiples,
                detail.quantity.toString(),
                detail.label
            )
        }

    /**
     * Keeps the presenter so it can read its context for the link colour when drawing.
     */
    private class ExpandClickSpan(
        private val expandLineClickListener: (DisplayBasketItem) -> Unit,
        private val item: DisplayBasketItem,
        private val presenter: ComplexItemPresenter
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            expandLineClickListener(item)
        }

        /**
         * Draws the phrase in the link theme colour and underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color =
                ThemeUtils.resolveAttributeData(
                    presenter.context,
                    ThemeAttributes.jetColorContentLink
                )
            ds.isUnderlineText = true
        }
    }
}
