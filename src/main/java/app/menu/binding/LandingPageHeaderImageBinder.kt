/*
 * Fills the restaurant header of a MenuHeaderView from a DisplayMenu: the name, a logo banner when
 * a logo URL exists, restaurant details with the banner URL, and either a dine-in action or an
 * action button wired to the caller's listener. Subtitle and header details are always hidden.
 */
package app.menu.binding

import javax.inject.Inject

import app.basket.DisplayMenu
import app.basket2.SwitchServiceType
import app.media.ImageLoader
import com.squareup.picasso.Picasso

internal class LandingPageHeaderImageBinder @Inject constructor(private val picasso: Picasso, private val imageLoader: ImageLoader) {
    fun bind(displayMenu: DisplayMenu,
             view: MenuHeaderView,
             clickListener: () -> Unit) {
        with(view) {
            setName(displayMenu.restaurantName)
            // also returns the non-null URL, so hideBanner runs only when logoUrl is null.
            displayMenu.logoUrl?.also { showBanner(it, picasso)
            } ?: hideBanner()
            hideSubtitle()
            hideHeaderDetails()
            showRestaurantDetails(
                restaurantId = displayMenu.restaurantId.toLong(),
                primaryCuisine = displayMenu.firstCuisineSeoName,
                bannerUrl = displayMenu.bannerUrl,
                imageLoader = imageLoader
            )
            bindActionButton(displayMenu, this, clickListener)
        }
    }

    private fun bindActionButton(displayMenu: DisplayMenu, view: MenuHeaderView, clickListener: () -> Unit) {
        // Dine-in menus never receive the click listener.
        if (displayMenu.serviceInfo.serviceType == SwitchServiceType.DINE_IN) {
            view.showDineInAction()
        } else {
            view.showActionButton(clickListener)
        }
    }
}
