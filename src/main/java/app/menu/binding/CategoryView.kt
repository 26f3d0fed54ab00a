/*
 * The view contract that CategoryPresenter drives for one category; each visible part has a show
 * call and most have a matching hide call.
 */
package app.menu.binding

import androidx.annotation.StringRes
import com.renvalio.menu.model.DisplayCategory

interface CategoryView {
    fun setTitle(title: String?)
    /**
     * CategoryPresenter passes the urlTemplate of a "Cloudinary" image here.
     */
    fun showFallbackImage(categoryId: String)
    fun setClickListener(category: DisplayCategory, clickListener: (DisplayCategory) -> Unit)
    fun hideImage()
    fun hideOfferText()
    fun showItemCount(quantity: String)
    fun hideItemCount()
    fun showCategoryImage(urlTemplate: String)
    fun showDishImage(urlTemplate: String)
    fun showOfferText(@StringRes offerStringId: Int)
}
