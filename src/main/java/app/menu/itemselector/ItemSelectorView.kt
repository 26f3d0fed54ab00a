/*
 * Declares the display calls that ItemSelectorBinder2 makes on the item selector header. It
 * extends MoreInfoView and ContentReportView so the same view can be passed to moreInfoBinder and
 * contentReportBinder. Many calls come in show/hide pairs that the binder picks between for each
 * item. Image display has four entry points, one for each source choice the binder makes.
 */
package app.menu.itemselector

import app.icons.IconFactory
import com.renvalio.menu.ui.widget.Labels

interface ItemSelectorView : MoreInfoView, ContentReportView {

    fun hideMoreInfo()

    fun showDefaultImage()

    fun hideAlcoholWarning()

    fun hideDescription()

    fun hideOffer()

    fun showBasePrice(basePrice: String)

    fun showPriceDescription(description: String)

    fun setProductName(name: String)

    fun showInitialProductInfo(initialProductInfo: String)

    fun hideOfferFootnote()

    fun showOfferFootnote(text: String)

    fun showLabel(type: Labels.Type, iconFactory: IconFactory)

    fun hideStrikethroughPrice()

    fun showSeoImage(dishSeoName: String, restaurantId: String)

    fun hideAlcoholLabel()

    fun showCloudinaryImage(urlTemplate: String)

    fun showStrikethroughPrice(price: String)

    fun hidePriceDetails()

    fun showDescription(description: String)

    fun showImageUrl(urlTemplate: String)

    fun showOfferText(offerText: String, contentDescription: String)

    fun showAlcoholWarning()

    fun showDiscountPrice()

    fun showAlcoholLabel()
}
