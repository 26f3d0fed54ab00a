/*
 * Category row built from classic views that implements CategoryHeaderView, so a binder sets the
 * title, preview, offer text, item count, divider and click handling through separate calls. All
 * five views are looked up once at construction. Assigning them to non-null types means a layout
 * missing any of these ids fails when the holder is created.
 */
package app.menu.holders

import android.view.View
import android.widget.TextView
import app.menu.binding.CategoryHeaderView
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import com.renvalio.menu.model.DisplayCategory

internal data class CategoryViewHolder(private val view: View) : BaseViewHolder(view), CategoryHeaderView {

    private val divider: View = itemView.findViewById(ViewIds.divider)
    private val categoryTitle: TextView = itemView.findViewById(ViewIds.categoryTitle)
    private val categoryOffer: TextView = itemView.findViewById(ViewIds.categoryOffer)
    private val categoryPreview: TextView = itemView.findViewById(ViewIds.categoryPreview)
    private val quantityView: TextView = itemView.findViewById(ViewIds.quantity)

    override fun setTitle(title: String) {
        categoryTitle.text = title
    }

    /**
     * Each call replaces the earlier listener, so a recycled row reports only the category from
     * its latest bind.
     */
    override fun bindClickListener(category: DisplayCategory, clickListener: (DisplayCategory) -> Unit) {
        itemView.setOnClickListener {
            clickListener(category)
        }
        itemView.isClickable = true
    }

    override fun hideOfferMessage() {
        categoryOffer.visibility = View.GONE
    }

    override fun hideItemCount() {
        quantityView.visibility = View.GONE
    }

    /**
     * The text is a fixed localized string, the same for every category; hideOfferMessage uses
     * GONE, so the row gives up the space.
     */
    override fun showOfferMessage() {
        categoryOffer.visibility = View.VISIBLE
        categoryOffer.text = itemView.context.resources.getString(StringResourceIds.offer)
    }

    override fun setPreview(preview: String) {
        categoryPreview.text = preview
    }

    override fun showFirstCategoryDivider() {
        divider.visibility = View.GONE
    }

    override fun hideFirstCategoryDivider() {
        divider.visibility = View.VISIBLE
    }

    /**
     * The count is shown as plain decimal text, e.g. 3 becomes "3" and 0 becomes "0"; removing it
     * is left to hideItemCount.
     */
    override fun showItemCount(quantity: Int) {
        quantityView.visibility = View.VISIBLE
        quantityView.text = quantity.toString()
    }
}
