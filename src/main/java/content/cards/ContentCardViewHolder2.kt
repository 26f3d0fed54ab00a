/*
 * Binds a background-image content card into a card layout: text lines, voucher code, button
 * label, icon and background image. The base holder is bound first, then each view is filled from
 * the card, and optional fields are hidden when empty.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.cards.braze.BackgroundImageCard
import app.geocoding.RecentSearch
import app.spans.setGoneIf
import com.squareup.picasso.Picasso
import ui.contentcards.BaseCardViewHolder

class ContentCardViewHolder2(
    private val picasso: Picasso,
    private val roundIconCorners: Boolean = false,
    getRecentSearchUseCase: () -> RecentSearch,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int = R.layout.anniversary_content_card,
    view: View = inflateView(parent, layoutRes)
) : BaseCardViewHolder<BackgroundImageCard>(view, getRecentSearchUseCase) {

    /**
     * Nullable because findViewById returns null when the layout has no background image view.
     */
    private val backgroundImageView: ImageView? = view.findViewById(R.id.background_image)
    private val iconImageView: ImageView = view.findViewById(R.id.icon_1)
    private val line1TextView: TextView = view.findViewById(R.id.line_1)
    private val line2TextView: TextView = view.findViewById(R.id.line_2)
    private val line3TextView: TextView = view.findViewById(R.id.line_3)
    private val voucherCodeTextView: TextView = view.findViewById(R.id.voucher_code)
    private val buttonTextView: TextView = view.findViewById(R.id.button_1)
    private val separatorView: View = view.findViewById(R.id.separator_1)

    override fun bind(card: BackgroundImageCard) {
        super.bind(card)

        line1TextView.text = card.title
        line2TextView.text = card.imageUrl
        line3TextView.setTextOrHide(card.line3)
        voucherCodeTextView.setTextOrHide(card.voucherCode)
        buttonTextView.text = card.button

        // The icon gets LARGE rounded corners only when roundIconCorners is set; otherwise NONE
        // skips the transform. On failure the icon is hidden.
        iconImageView.loadCardImage(picasso, card.icon, radius = CardCornerRadius.LARGE.getOrNone(roundIconCorners))
        // INVISIBLE on failure keeps the background's layout space.
        backgroundImageView?.loadCardImage(picasso, card.image, View.INVISIBLE)
        // The separator is hidden only when both the button text and the voucher code are blank.
        separatorView.setGoneIf(card.button.isNullOrBlank() && card.voucherCode.isNullOrBlank())
    }
}
