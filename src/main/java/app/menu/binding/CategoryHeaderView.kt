/*
 * Receives a category header's display calls; each show method has a matching hide, and the
 * presenter calls one of each pair per bind.
 */
package app.menu.binding

import com.renvalio.menu.model.DisplayCategory

interface CategoryHeaderView {

    fun showFirstCategoryDivider()

    fun hideFirstCategoryDivider()

    fun setTitle(title: String)

    fun setPreview(preview: String)

    fun showOfferMessage()

    fun hideOfferMessage()

    fun showItemCount(quantity: Int)

    fun hideItemCount()

    fun bindClickListener(category: DisplayCategory, clickListener: (DisplayCategory) -> Unit)
}
