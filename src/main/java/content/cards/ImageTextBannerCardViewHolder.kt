/*
 * Binds a restaurant offer card into a layout of a logo icon, a restaurant image and five text
 * views. After the base bind, Picasso loads the logo, the image loader loads the image by
 * restaurant id, and setTextOrHide fills each text view.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cards.braze.RestaurantOfferCard
import app.geocoding.RecentSearch
import app.media.ImageLoader
import app.offers.resources.ViewIds
import app.resources2.DrawableIds
import com.squareup.picasso.Picasso
import ui.contentcards.BaseCardViewHolder

/**
 * ViewHolder for Restaurant offer cards.
 */
internal open class ImageTextBannerCardViewHolder(
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    private val roundIconCorners: Boolean,
    getRecentSearchUseCase: () -> RecentSearch,
    parent: ViewGroup,
    view: View,
) : BaseCardViewHolder<RestaurantOfferCard>(view, getRecentSearchUseCase) {

    /**
     * The views are looked up once at construction and reused on every bind of a recycled holder.
     */
    private val icon: ImageView = view.findViewById(ViewIds.icon_1)
    private val image: ImageView = view.findViewById(ViewIds.image_1)
    private val title: TextView = view.findViewById(ViewIds.title)
    private val body: TextView = view.findViewById(ViewIds.body)
    private val banner: TextView = view.findViewById(ViewIds.banner)
    private val description: TextView = view.findViewById(ViewIds.description)
    private val footer: TextView = view.findViewById(ViewIds.footer)

    override fun bind(card: RestaurantOfferCard) {
        super.bind(card)
        val backupIcon = DrawableIds.default_logo
        // default_logo serves both while the logo loads and when it fails. roundIconCorners picks
        // the small corner radius or none.
        icon.loadCardImage(
            picasso = picasso,
            url = card.logoUrl,
            placeholderDrawableRes = backupIcon,
            fallbackDrawableRes = backupIcon,
            radius = CardCornerRadius.SMALL.getOrNone(roundIconCorners)
        )
        image.loadRestaurantImage(
            imageLoader,
            card.restaurantId
        )
        title.setTextOrHide(card.title)
        body.setTextOrHide(card.subtitle)
        banner.setTextOrHide(card.banner)
        description.setTextOrHide(card.imageUrl)
        footer.setTextOrHide(card.footer)
    }

}
