/*
 * Builds the menu header by handing one DisplayMenu to a fixed sequence of specialised binders,
 * each writing its own part into the same MenuView. A null menu binds nothing, so an earlier
 * header keeps its content. The menu override decides where ratings come from: with an override,
 * its data and placeholders are bound; without one, ratings are read from the launching Intent.
 * The caller's click listeners pass straight through to the binder that owns the matching view.
 */
package app.menu.binding

import javax.inject.Inject

import android.content.Intent
import app.basket.DisplayMenu
import app.offer.label.BusyBannerBinder
import app.offer.label.CuisinesPresenter
import app.offer.label.ValviVanButtonBinder
import weldetor.DisplayWeldeTorState

internal class MenuHeaderBinder @Inject constructor(
    private val nonOverrideDataHeaderBinder: MenuHeaderPresenter,
    private val overrideDataHeaderBinder: MenuOverrideBinder,
    private val ratingsDataHeaderBinder: RatingsDataHeaderBinder,
    private val offersDataHeaderBinder: OffersPresenter,
    private val weldeTorDataHeaderBinder: WeldeTorWidgetPresenter,
    private val deliveryInfoDataHeaderBinder: DeliveryInfoPresenter,
    private val cuisinesDataBinder: CuisinesPresenter,
    private val valviVanViewBinder: ValviVanButtonBinder,
    private val landingPageHeaderImageBinder: LandingPageHeaderImageBinder,
    private val noticeCardViewBinder: BusyBannerBinder
) {
    fun bind(
        intent: Intent,
        displayMenu: DisplayMenu?,
        reviewsClickListener: () -> Unit,
        allergensClickListener: (String?, String?) -> Unit,
        weldeTorInfoClickListener: (DisplayWeldeTorState.GeneralInfo) -> Unit,
        weldeTorDetailsClickListener: (DisplayWeldeTorState) -> Unit,
        deliveryFeesClickListener: () -> Unit,
        addedFeeClickListener: () -> Unit,
        valviVanClickListener: () -> Unit,
        infoButtonClickListener: () -> Unit,
        headerView: MenuView
    ) {
        displayMenu?.let {
            bindHeader(
                intent,
                it,
                reviewsClickListener,
                allergensClickListener,
                weldeTorInfoClickListener,
                weldeTorDetailsClickListener,
                deliveryFeesClickListener,
                addedFeeClickListener,
                valviVanClickListener,
                infoButtonClickListener,
                headerView)
        }
    }

    private fun bindHeader(
        intent: Intent,
        displayMenu: DisplayMenu,
        reviewsClickListener: () -> Unit,
        allergensClickListener: (String?, String?) -> Unit,
        weldeTorInfoClickListener: (DisplayWeldeTorState.GeneralInfo) -> Unit,
        weldeTorDetailsClickListener: (DisplayWeldeTorState) -> Unit,
        deliveryFeesClickListener: () -> Unit,
        addedFeeClickListener: () -> Unit,
        valviVanClickListener: () -> Unit,
        infoButtonClickListener: () -> Unit,
        headerView: MenuView
    ) {
        // Runs for every menu, before the override or ratings binder writes to the same view.
        nonOverrideDataHeaderBinder.bind(displayMenu, allergensClickListener, addedFeeClickListener, headerView)
        if (displayMenu.menuOverride != null) {
            overrideDataHeaderBinder.bind(
                displayMenu.menuOverride!!,
                displayMenu.displayPlaceHolders,
                reviewsClickListener,
                headerView)
        } else {
            ratingsDataHeaderBinder.bindFromIntent(intent, reviewsClickListener, headerView)
        }
        // The info button listener becomes the landing-page action button's listener, which
        // dine-in menus do not use.
        landingPageHeaderImageBinder.bind(displayMenu, headerView, infoButtonClickListener)
        noticeCardViewBinder.bind(displayMenu, headerView)
        offersDataHeaderBinder.bind(displayMenu.offers, headerView)
        // Only the WeldeTor part of the offers goes to this presenter, together with both WeldeTor
        // click listeners.
        weldeTorDataHeaderBinder.showWeldeTorOffer(displayMenu.offers.displayWeldeTorOffer, weldeTorInfoClickListener,
            weldeTorDetailsClickListener, headerView)
        valviVanViewBinder.bind(headerView, displayMenu, valviVanClickListener)
        // deliveryInfo comes only from the override, so without an override this binder receives
        // null.
        deliveryInfoDataHeaderBinder.bindDeliveryInfo(headerView, displayMenu.menuOverride?.deliveryInfo, deliveryFeesClickListener)
        cuisinesDataBinder.showCuisines(displayMenu, headerView, ", ")
    }

}
