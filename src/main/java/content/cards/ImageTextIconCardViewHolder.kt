/*
 * Extends the image-and-text promotion holder with an icon loaded through Picasso, rounded with
 * the small radius when roundIconCorners is set. bindIconCard does not override bind, so the icon
 * loads only for callers that use bindIconCard.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.cards.braze.IconPromotionCard
import app.geocoding.RecentSearch
import app.offers.resources.ViewIds
import com.squareup.picasso.Picasso

/**
 * ViewHolder for Promotion cards that contain an icon and text. The image is still present.
 */
internal open class ImageTextIconCardViewHolder(
    picasso: Picasso,
    private val roundIconCorners: Boolean,
    getRecentSearchUseCase: () -> RecentSearch,
    parent: ViewGroup,
    view: View
) : ImageTextCardViewHolder(picasso, getRecentSearchUseCase, parent, view) {

    /**
     * The Picasso instance is kept here as well because the superclass stores its copy as a
     * private property.
     */
    private val picasso = picasso
    private val icon: ImageView = view.findViewById(ViewIds.icon_1)

    fun bindIconCard(card: IconPromotionCard) {
        super.bind(card)

        icon.loadCardImage(
            picasso,
            card.icon,
            radius = CardCornerRadius.SMALL.getOrNone(roundIconCorners)
        )
    }

}
