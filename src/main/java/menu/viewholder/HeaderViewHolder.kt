/*
 * Binds one menu item's header onto a fixed set of child views that are looked up once, when the
 * holder is built. A caller drives it through the ItemSelectorView show and hide calls. Most show
 * methods set content and make a view visible, and the matching hide methods set it to GONE, so a
 * reused holder keeps whatever an earlier bind left unless the caller makes the opposite call.
 * Image methods start a load, show the frame at once and hide it again if the loader reports
 * failure. Two ComposeView slots receive Compose content only when their show method runs.
 */
package menu.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import app.weblinks.BrowserLauncher
import com.renvalio.menu.ui.widget.Labels
import app.spans.setGone
import app.spans.setSpannableText
import app.spans.setVisible
import app.icons.IconFactory
import app.image.transform.ImageSize
import app.menu.itemselector.ItemSelectorView
import app.media.ImageLoader
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources13.underline
import app.basket.MenuListItem
import app.res2.DimenResources
import app.res2.DrawableIds
import app.elevation.AppTheme
import app.warning.ContentReportLink
import app.warning.WarningMessage

/**
 * The image loader fills the dish image and the browser launcher opens the report link; every
 * other view is only toggled or given text.
 */
internal class HeaderViewHolder(
    private val imageLoader: ImageLoader,
    private val launchInDefaultBrowser: BrowserLauncher,
    itemView: View
) : BaseItemViewHolder(itemView), ItemSelectorView {

    private val nameTextView: TextView = itemView.findViewById(ViewIds.nameTextView)
    private val alcoholAgeBadge: ImageView = itemView.findViewById(ViewIds.alcoholAgeBadge)
    private val priceTextView: TextView = itemView.findViewById(ViewIds.priceTextView)
    private val priceBeforeDiscountTextView: TextView =
        itemView.findViewById(ViewIds.itemSelectorPriceBeforeDiscount)
    private val descriptionTextView: TextView = itemView.findViewById(ViewIds.descriptionTextView)
    private val offerBadgeTextView: TextView = itemView.findViewById(ViewIds.offerBadge)
    private val labels: Labels = itemView.findViewById(ViewIds.labels)
    private val dishImageFrameLayout: FrameLayout =
        itemView.findViewById(ViewIds.dishImageFrameLayout)
    private val dishImageView: ImageView = itemView.findViewById(ViewIds.dishImageView)
    private val divider: View = itemView.findViewById(ViewIds.divider)
    private val initialProductInfoTextView: TextView =
        itemView.findViewById(ViewIds.initialProductInfoTextView)
    private val headerTextLayout: ConstraintLayout =
        itemView.findViewById(ViewIds.headerTextConstraintLayout)
    private val offerFootnoteTextView: TextView = itemView.findViewById(ViewIds.offerFootnoteText)

    /**
     * This view never gets text here; showPriceDescription only sets its contentDescription for
     * accessibility.
     */
    private val priceDescriptionView: View = itemView.findViewById(ViewIds.priceDescription)
    private val moreInfoContainer: View = itemView.findViewById(ViewIds.moreInfoContainer)
    private val moreInfoTextView: TextView = itemView.findViewById(ViewIds.moreInfo)
    private val moreInfoIconView: ImageView = itemView.findViewById(ViewIds.moreInfoIcon)
    private val ageVerificationWarningView: ComposeView =
        itemView.findViewById(ViewIds.ageVerificationWarning)
    private val contentReportLinkView: ComposeView = itemView.findViewById(ViewIds.contentReportLink)

    override fun showMoreInfoDetails(
        displayItemSelector: MenuListItem,
        clickListener: (MenuListItem) -> Unit
    ) {
        // Only one click listener can be set on the container, so this and setAllergenInfoListener
        // replace each other and the later call decides what a click does.
        moreInfoContainer.setOnClickListener { clickListener(displayItemSelector) }
    }

    override fun hideMoreInfo() {
        // Leaves the container as it is and replaces only the bottom padding of the text layout
        // with the grid_24 dimension, keeping the other three sides.
        headerTextLayout.setPadding(
            headerTextLayout.paddingLeft,
            headerTextLayout.paddingTop,
            headerTextLayout.paddingRight,
            itemView.resources.getDimensionPixelSize(DimenResources.grid_24)
        )
    }

    override fun setAllergenInfoListener(allergenInfoClickListener: () -> Unit) {
        moreInfoContainer.setOnClickListener { allergenInfoClickListener() }
    }

    override fun setProductName(name: String) {
        nameTextView.text = name
    }

    override fun showBasePrice(basePrice: String) {
        priceTextView.text = basePrice
    }

    override fun showUrl(url: String) {
        // Each call replaces any earlier composition in this slot, and the click lambda captures
        // this call's url, so the link always opens the most recent url.
        contentReportLinkView.setContent {
            AppTheme {
                Surface {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ContentReportLink(
                            stringResource(StringResourceIds.report_illegal_content),
                            Modifier.padding(top = 24.dp)
                        ) {
                            launchInDefaultBrowser.openUrlInDefaultBrowser(itemView.context, url)
                        }
                    }
                }
            }
        }
        // The slot is shown only after its content is set; hideReportButton hides it again without
        // clearing that content.
        contentReportLinkView.visibility = View.VISIBLE
    }

    override fun showInitialProductInfo(initialProductInfo: String) {
        // The initial product info, description and offer footnote all go through the
        // setTextAndShow helper.
        initialProductInfoTextView.setTextAndShow(initialProductInfo)
    }

    override fun showPriceDescription(description: String) {
        priceDescriptionView.contentDescription = description
    }

    override fun showDescription(description: String) {
        descriptionTextView.setTextAndShow(description)
    }

    override fun showImageUrl(urlTemplate: String) {
        // 1080 by 810 is a 4:3 request size, the same one that showSeoImage uses.
        val defaultImageWidth = ImageSize(1080, 810)
        imageLoader.loadDishTemplateImage(
            dishImageView,
            urlTemplate,
            defaultImageWidth,
            false
        ) { result ->
            if (!result) {
                dishImageFrameLayout.setGone()
            }
        }

        // The frame is made visible once the load call returns, so it shows while the image is
        // still loading.
        dishImageFrameLayout.visibility = View.VISIBLE
        // The tag records which template is bound to the view, and showDefaultImage sets it back
        // to null.
        dishImageView.tag = urlTemplate
    }

    override fun showCloudinaryImage(urlTemplate: String) {
        // A 1080 by 1080 request matches the 1:1 frame ratio set below.
        val squareImageSize = ImageSize(1080, 1080)
        imageLoader.loadDishTemplateImage(
            dishImageView,
            urlTemplate,
            squareImageSize,
            false
        ) { result ->
            if (!result) {
                dishImageFrameLayout.setGone()
            }
        }

        dishImageFrameLayout.visibility = View.VISIBLE
        // The scale type and ratio stay on this holder's views after this call, because no other
        // method in this class sets them back.
        dishImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Keep the image frame square
        (dishImageFrameLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
    }

    override fun showSeoImage(
        dishSeoName: String,
        restaurantId: String,
    ) {
        val defaultImageWidth = ImageSize(1080, 810)
        // Here the image is located by restaurant id and dish SEO name rather than by a url
        // template.
        imageLoader.loadDishImage(
            dishImageView,
            restaurantId,
            dishSeoName,
            defaultImageWidth,
            false
        ) { result ->
            if (!result) {
                dishImageFrameLayout.setGone()
            }
        }

        dishImageFrameLayout.visibility = View.VISIBLE
        // The tag holds the SEO name, so it marks the bound image just as the template does in
        // showImageUrl.
        dishImageView.tag = dishSeoName
    }

    override fun showOfferText(offerText: String, contentDescription: String) {
        offerBadgeTextView.setTextAndShow(offerText)
        // The badge's spoken text can differ from the text it shows.
        offerBadgeTextView.contentDescription = contentDescription
    }

    override fun showAlcoholWarning() {
        ageVerificationWarningView.visibility = View.VISIBLE
        // The strategy is set before setContent so that the composition is disposed when the view
        // tree's lifecycle is destroyed.
        ageVerificationWarningView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        ageVerificationWarningView.setContent {
            AppTheme {
                Surface {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        // Both strings are read through itemView.resources before composition,
                        // whereas the report link uses stringResource inside the composition.
                        WarningMessage(
                            contentDescription = itemView.resources.getString(StringResourceIds.age_verification_item_selector_title),
                            warningMessage = itemView.resources.getString(StringResourceIds.age_verification_item_selector_description),
                            enabled = true,
                            icon = DrawableIds.ic_pie_alert_info_alert_circle,
                            iconTint = AppTheme.colors.warningPrimary,
                            backgroundColor = AppTheme.colors.warningSecondary,
                            messageTextStyle = AppTheme.typography.heading.copy(color = AppTheme.colors.textDefault),
                            readTextStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textDefault)
                        )
                    }
                }
            }
        }
    }

    override fun showStrikethroughPrice(price: String) {
        // The helper's return value is chained into setVisible, so the text is set first and the
        // view is shown after.
        priceBeforeDiscountTextView.setSpannableText(price).setVisible()
    }

    override fun hideOffer() {
        offerBadgeTextView.visibility = View.GONE
    }

    override fun showAlcoholLabel() {
        alcoholAgeBadge.visibility = View.VISIBLE
    }

    override fun hideAlcoholLabel() {
        alcoholAgeBadge.visibility = View.GONE
    }

    override fun hideAlcoholWarning() {
        ageVerificationWarningView.visibility = View.GONE
    }

    override fun hideDescription() {
        descriptionTextView.visibility = View.GONE
    }

    override fun hideOfferFootnote() {
        // This uses the setGone helper, where the other hide methods assign GONE directly.
        offerFootnoteTextView.setGone()
    }

    override fun showLabel(
        type: Labels.Type,
        iconFactory: IconFactory
    ) {
        // The labels container is shown before the label is added; no method here hides it again.
        labels.visibility = View.VISIBLE
        labels.showLabel(type, iconFactory)
    }

    override fun showOfferFootnote(text: String) {
        offerFootnoteTextView.setTextAndShow(
            text
        )
    }

    /**
     * Undoes hideInfo by restoring the underline, the icon, the default title text and the
     * container's visibility in one call.
     */
    override fun resetInfo() {
        moreInfoTextView.underline()
        moreInfoIconView.visibility = View.VISIBLE
        moreInfoTextView.text = itemView.resources.getString(StringResourceIds.item_info_title)
        moreInfoContainer.visibility = View.VISIBLE
    }

    override fun showDiscountPrice() {
        // The price methods only toggle the divider; showDiscountPrice shows it and
        // hidePriceDetails hides it.
        divider.visibility = View.VISIBLE
    }

    override fun hidePriceDetails() {
        divider.visibility = View.GONE
    }

    override fun hideInfo() {
        moreInfoContainer.visibility = View.GONE
    }

    override fun hideReportButton() {
        contentReportLinkView.visibility = View.GONE
    }

    override fun hideStrikethroughPrice() {
        priceBeforeDiscountTextView.visibility = View.GONE
    }

    override fun showDefaultImage() {
        // Hides the frame and clears the tag, so no image is marked as bound.
        dishImageFrameLayout.visibility = View.GONE
        dishImageView.tag = null
    }
}
