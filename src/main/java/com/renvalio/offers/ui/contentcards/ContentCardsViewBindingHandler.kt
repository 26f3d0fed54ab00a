/*
 * Adapts content cards to a list of view holders. getItemViewType turns each card into a
 * ContentCardType index, and onCreateViewHolder maps that index back with
 * ContentCardType.fromIndex to build the matching holder. onBindViewHolder converts the card to a
 * CustomCard, casts it to the subtype its holder expects, then marks the card viewed.
 * viewedCardIds is kept between binds, so the viewed flag, the Braze impression and the analytics
 * event happen once per card id for the life of this handler, however often a card is rebound.
 */
package com.renvalio.offers.ui.contentcards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.IdRes
import com.braze.models.cards.Card
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.scaffold.ContentCardsViewBindingHandlerAdapter
import com.squareup.picasso.Picasso
import app.crashlog.CrashLogger
import app.checkout.functions.NullaryLambda
import app.geocoding.RecentSearch
import app.media.ImageLoader
import app.cards.braze.BackgroundColorCard
import app.cards.braze.BackgroundImageCard
import app.cards.braze.CustomCard
import app.cards.braze.IconPromotionCard
import app.cards.braze.PromotionCard
import app.cards.braze.RestaurantOfferCard
import app.cards.braze.SimpleCard
import app.cards.braze.VoucherCard
import app.cards.braze.toCustomCard
import offers.R
import app.braze2.ContentCardTracker
import content.cards.SectionHeaderCardViewHolder
import content.cards.ContentCardViewHolder2
import content.cards.ImageTextIconCardViewHolder
import content.cards.ImageTextCardViewHolder
import content.cards.RecentSearchViewHolder
import content.cards.ImageTextBannerCardViewHolder
import content.cards.VoucherCardViewHolder

class ContentCardsViewBindingHandler(
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    private val analytics: ContentCardTracker,
    private val crashLogger: CrashLogger,
    private val recentSearchUseCase: NullaryLambda<RecentSearch>
) : ContentCardsViewBindingHandlerAdapter() {

    /**
     * Ids of cards already passed through markCardViewed; nothing here removes them, so a card
     * scrolled away and rebound is not logged again.
     */
    private val viewedCardIds: MutableSet<String> = mutableSetOf()

    override fun getItemViewType(context: Context, cards: List<Card>, position: Int): Int {
        val card = cards[position]
        // Every card in the list must map to a ContentCardType, otherwise the whole list fails
        // here rather than showing a blank row.
        val type = ContentCardType.fromCard(card) ?: throw IllegalStateException("Unsupported card type $card")
        return type.index
    }

    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        parent: ViewGroup,
        viewType: Int
    ): ContentCardViewHolder {
        // VOUCHER, both PROMOTION types and RESTAURANT_FTC_OFFER share the item_template shell
        // with a stub filled per type; the other branches pass their own layout resource. Any
        // index not listed, including one fromIndex does not recognise, reaches the else branch
        // and throws.
        return when (ContentCardType.fromIndex(viewType)) {
            ContentCardType.VOUCHER -> VoucherCardViewHolder(
                picasso = picasso,
                getRecentSearchUseCase = recentSearchUseCase,
                roundIconCorners = true,
                parent = parent,
                view = inflateCardLayout(parent = parent, newLayoutContentStubId = R.id.item_template_voucher_card_stub)
            )

            ContentCardType.PROMOTION_1 -> ImageTextCardViewHolder(
                picasso = picasso,
                getRecentSearchUseCase = recentSearchUseCase,
                parent = parent,
                view = inflateCardLayout(parent = parent, newLayoutContentStubId = R.id.item_template_promo_1_card_stub)
            )

            ContentCardType.PROMOTION_2 -> ImageTextIconCardViewHolder(
                picasso = picasso,
                roundIconCorners = true,
                getRecentSearchUseCase = recentSearchUseCase,
                parent = parent,
                view = inflateCardLayout(parent = parent, newLayoutContentStubId = R.id.item_template_promo_2_card_stub)
            )

            // Both terms-and-conditions versions use the same holder and layout.
            ContentCardType.TERMS_AND_CONDITIONS,
            ContentCardType.TERMS_AND_CONDITIONS_V2 -> RecentSearchViewHolder(
                getRecentSearchUseCase = recentSearchUseCase,
                parent = parent,
                layoutRes = R.layout.terms_and_conditions_content_card_v3_piefied
            )

            ContentCardType.SECTION_HEADER -> SectionHeaderCardViewHolder(
                picasso = picasso,
                crashLogger = crashLogger,
                parent = parent,
                layoutRes = R.layout.item_section_header_card
            )

            ContentCardType.ANNIVERSARY -> ContentCardViewHolder2(
                picasso = picasso,
                roundIconCorners = true,
                getRecentSearchUseCase = recentSearchUseCase,
                parent = parent,
                layoutRes = R.layout.anniversary_content_card_v2
            )

            ContentCardType.RESTAURANT_FTC_OFFER -> ImageTextBannerCardViewHolder(
                imageLoader = imageLoader,
                picasso = picasso,
                roundIconCorners = true,
                getRecentSearchUseCase = recentSearchUseCase,
                parent = parent,
                view = inflateCardLayout(parent = parent, newLayoutContentStubId = R.id.item_template_ftc_card_stub)
            )

            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        position: Int
    ) {
        // A card that does not convert to a CustomCard is neither bound nor marked viewed, so it
        // logs no impression.
        val card: CustomCard = cards[position].toCustomCard() ?: return
        // The casts assume onCreateViewHolder picked the holder from the same card's type; a
        // mismatched CustomCard subclass throws ClassCastException. ImageTextIconCardViewHolder is
        // checked before ImageTextCardViewHolder, so if it is a subtype, that order decides which
        // branch runs.
        when (viewHolder) {
            is VoucherCardViewHolder -> viewHolder.bindVoucherCard(card as VoucherCard)
            is ImageTextIconCardViewHolder -> viewHolder.bindIconCard(card as IconPromotionCard)
            is ImageTextCardViewHolder -> viewHolder.bind(card as PromotionCard)
            is ImageTextBannerCardViewHolder -> viewHolder.bind(card as RestaurantOfferCard)
            is RecentSearchViewHolder -> viewHolder.bindCard(card as SimpleCard)
            is SectionHeaderCardViewHolder -> viewHolder.bind(card as BackgroundColorCard)
            is ContentCardViewHolder2 -> viewHolder.bind(card as BackgroundImageCard)
        }
        // Marking uses the original Card, because viewed and logImpression belong to Card; it runs
        // after binding, so a failed cast skips it.
        markCardViewed(cards[position])
    }

    /**
     * Inflates the card layout and replaces the [newLayoutContentStubId] with the correct layout needed.
     */
    private fun inflateCardLayout(parent: ViewGroup, @IdRes newLayoutContentStubId: Int): View {
        // attachToRoot is false so the list attaches the view itself, while parent still supplies
        // the layout params.
        val inflatedView: View = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_template, parent, false)
        // Replaces the given stub inside the template with its layout; the id must belong to a
        // stub in item_template for the type's content to appear.
        inflatedView.findViewById<ViewStub>(newLayoutContentStubId).inflate()
        return inflatedView
    }

    /**
     * Marks the content card view as viewed, once per card id. This uses both [Card.viewed] and
     * [Card.logImpression].
     */
    private fun markCardViewed(card: Card) {
        // The id is recorded before the viewed flag and impression calls, so if either of them
        // throws, the card is not marked again on a later bind.
        if (viewedCardIds.contains(card.id)) return

        // Cache all markCardViewed calls
        viewedCardIds.add(card.id)

        // Mark as viewed
        card.viewed = true
        // Log impression with Braze
        card.logImpression()

        // Only track types that are trackable
        if (card.isTrackable()) {
            // The card is converted a second time for analytics; a trackable card that yields no
            // CustomCard gets its impression but no trackView.
            card.toCustomCard()?.let { c ->
                analytics.trackView(c)
            }
        }
    }
}
