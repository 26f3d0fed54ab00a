package content.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvalio.utilities.text.SpannableStyles
import app.offers.resources.ViewIds
import app.geocoding.RecentSearch
import app.cards.braze.SimpleCard
import ui.contentcards.BaseCardViewHolder

/**
 * Unless a view is passed, it is inflated from layoutRes against parent without being attached to
 * it.
 */
class RecentSearchViewHolder(
    getRecentSearchUseCase: () -> RecentSearch,
    parent: ViewGroup,
    layoutRes: Int,
    view: View = parent.context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        .let { it as LayoutInflater }
        .inflate(layoutRes, parent, false),
    private val applyUnderline: (CharSequence) -> CharSequence = SpannableStyles::underline,
) : BaseCardViewHolder<SimpleCard>(view, getRecentSearchUseCase) {
    private val line1View: TextView = view.findViewById(ViewIds.line_1)
    private val line2View: TextView? = view.findViewById<TextView>(ViewIds.line_2)
    private val line3View: TextView? = view.findViewById<TextView>(ViewIds.line_3)
    private val line4View: TextView? = view.findViewById<TextView>(ViewIds.line_4)

    init {
        // Links to the card's url.
        deeplinkGetter = { card -> card.url }
    }

    fun bindCard(card: SimpleCard) {
        // The base bind runs before the text views are filled.
        super.bind(card)

        // Update views with data from card - do any cosmetic enhancements here.
        line1View.setTextOrHide(applyUnderline(card.title))
        line2View?.setTextOrHide(card.imageUrl)
        line3View?.setTextOrHide(card.line3)
        line4View?.setTextOrHide(card.line4)
    }
}
