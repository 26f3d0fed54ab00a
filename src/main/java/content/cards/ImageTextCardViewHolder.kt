/*
 * Binds a promotion card into an image, up to six lines of text and a button label.
 * ImageTextIconCardViewHolder extends it and calls this bind before it loads its icon.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cards.braze.PromotionCard
import app.geocoding.RecentSearch
import app.offers.resources.ViewIds
import com.squareup.picasso.Picasso
import ui.contentcards.BaseCardViewHolder

/**
 * Base ViewHolder for Promotion cards that contain an image and text.
 */
internal open class ImageTextCardViewHolder(
    private val picasso: Picasso,
    getRecentSearchUseCase: () -> RecentSearch,
    parent: ViewGroup,
    view: View,
) : BaseCardViewHolder<PromotionCard>(view, getRecentSearchUseCase) {

    private val imageView: ImageView = view.findViewById(ViewIds.image_1)
    private val line1: TextView = view.findViewById(ViewIds.line_1)
    private val line2: TextView = view.findViewById(ViewIds.line_2)
    private val line3: TextView = view.findViewById(ViewIds.line_3)
    /**
     * These three are nullable so that a layout without these ids still binds. The non-null views
     * above throw at construction if their id is missing, because Kotlin checks the platform type
     * on assignment.
     */
    private val line4: TextView? = view.findViewById(ViewIds.line_4)
    private val line5: TextView? = view.findViewById(ViewIds.line_5)
    private val line6: TextView? = view.findViewById(ViewIds.line_6)
    private val button1: TextView = view.findViewById(ViewIds.button_1)

    override fun bind(card: PromotionCard) {
        super.bind(card)
        imageView.loadCardImage(picasso, card.image)
        line1.setTextOrHide(card.title)
        line2.setTextOrHide(card.imageUrl)
        line3.setTextOrHide(card.line3)
        line4.setTextOrHide(card.line4)
        line5.setTextOrHide(card.line5)
        line6.setTextOrHide(card.line6)
        button1.setTextOrHide(card.button)
    }


}
