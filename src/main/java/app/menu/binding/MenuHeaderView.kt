/*
 * Describes the header surface the header binders write to. LandingPageHeaderImageBinder calls
 * most of it, and image loaders are passed in with each call rather than held by the view.
 */
package app.menu.binding

import app.media.ImageLoader
import com.renvalio.utilities.text.TextResource
import com.squareup.picasso.Picasso

interface MenuHeaderView {
    fun setName(name: String)
    fun hideHeaderDetails()
    fun hideSubtitle()
    fun showRestaurantDetails(restaurantId: Long, primaryCuisine: String, bannerUrl: String?, imageLoader: ImageLoader)
    fun showDineInAction()
    fun showBanner(url: String, picasso: Picasso)
    fun showNoticeCard(title: TextResource, description: TextResource, cardColour: Int)
    fun hideBanner()
    fun showActionButton(clickListener: () -> Unit)
}
