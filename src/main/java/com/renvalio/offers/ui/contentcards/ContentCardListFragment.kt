/*
 * Shows offer content cards in a grid by handing injected update and view-binding handlers, an
 * empty-state adapter and layout resources to a base list fragment. Card-list events become
 * scaffold events on a view model scoped to this fragment. That view model's cards state is
 * collected, so a visible voucher card has its code copied to the clipboard and a copy dialog
 * shown. Column spans and edge insets are chosen per card type.
 */
package com.renvalio.offers.ui.contentcards

import content.cards.EmptyOffersWithSerpDelegate
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ui.contentcards.CardAdapter
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.renvalio.offers.R
import com.renvalio.offers.scaffold.BaseContentCardListFragment
import com.renvalio.offers.scaffold.CardsState
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.ScaffoldEvent
import com.renvalio.offers.ui.contentcards.view.VoucherCopyDialog
import config.CountryCode
import app.recyclerview.extensions.SpacingItemDecoration
import offers.di.OffersComponent
import events.ContentCardEvents
import foryou.ForYouScaffold
import app.media.ImageLoader
import app.analytics2.RouteRegistry
import app.cards.braze.VoucherCard
import javax.inject.Inject

class ContentCardListFragment :
    BaseContentCardListFragment(),
    ContentCardEvents {

    override val screenName: String = RouteRegistry.offerList

    /**
     * These fields are lateinit, so reading any of them before injection has run throws.
     */
    @Inject
    lateinit var contentCardsUpdateHandler: ContentCardsUpdateHandler

    @Inject
    lateinit var contentCardsBindingHandler: ContentCardsViewBindingHandler

    @Inject
    lateinit var emptyViewUseCase: SerpCtaStateProvider

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The owner producer is this fragment, so each fragment instance gets its own scaffold view
     * model rather than sharing one with the activity.
     */
    override val viewModel by viewModels<ForYouScaffold>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up collection of the card overlay state when the fragment is created; it runs
        // while the fragment is started, so a visible state is handled before the first frame.
        observeContentOverlayState()
    }

    // Headers and terms take the default column count; other types keep their own span.
    override fun getColumnCountProvider(): (elementType: Int, defaultColumnCount: Int) -> Int? =
        { itemViewType, defaultColumnCount ->
            val isHeader = itemViewType == ContentCardType.SECTION_HEADER.index
            val isTncV1 = itemViewType == ContentCardType.TERMS_AND_CONDITIONS.index
            val isTncV2 = itemViewType == ContentCardType.TERMS_AND_CONDITIONS_V2.index

            if (isHeader || isTncV1 || isTncV2) defaultColumnCount else null
        }

    override fun getEmptyLayoutResId() = R.layout.offers_empty_view_piefied

    override fun getEmptyAdapter(): CardAdapter {
        // The state is resolved again on every call. With no search call-to-action, the base
        // class's empty adapter is used; otherwise the delegate is built around that state's
        // recent search.
        return when (val serpCtaState = emptyViewUseCase.resolveState()) {
            is SerpCtaStateProvider.SerpCtaState.NoSerpCta -> super.getEmptyAdapter()
            is SerpCtaStateProvider.SerpCtaState.WithSerpCta -> EmptyOffersWithSerpDelegate(
                imageLoader = imageLoader,
                countryCode = countryCode,
                recentSearch = serpCtaState.recentSearch,
                navigator = navigator,
                viewModel = viewModel
            )
        }
    }

    override fun getHeaderLayoutResId() = R.layout.offers_login_view_piefied

    override fun getFooterLayoutResId() = R.layout.offers_loading_view_piefied

    /**
     * Returns the same injected instance on every call rather than building a new handler.
     */
    override fun createUpdateHandler(): IContentCardsUpdateHandler = contentCardsUpdateHandler

    override fun createViewBindingHandler(): IContentCardsViewBindingHandler {
        return contentCardsBindingHandler
    }

    override fun injectComponent(component: OffersComponent) = component.injectContentCardList(this)

    // Voucher-style cards sit flush with the outer edges of the list.
    override fun getDecorationListener(): (itemViewType: Int, positionInfo: SpacingItemDecoration.ItemPositionInfo, outRect: Rect) -> Unit = { itemViewType, positionInfo, outRect ->
        val cardType = ContentCardType.fromIndex(itemViewType)
        if (cardType in getVoucherCardTypes()) {
            // A voucher card alone in its row is both leftmost and rightmost, so both its left and
            // right insets become 0. Its top and bottom insets keep whatever the decoration set.
            if (positionInfo.isLeftMost) outRect.left = 0
            if (positionInfo.isRightMost) outRect.right = 0
        }
    }

    /**
     * A hide reported while the fragment is below RESUMED is dropped, not queued. The tag and
     * payload are ignored.
     */
    override fun onCardsHidden(fragmentTag: String?, payload: Bundle?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.dispatch(ScaffoldEvent.CardsHidden)
        }
    }

    override fun onCardOpened(fragmentTag: String?, payload: Bundle?) {
        // Unlike a hide, an open is dispatched whatever the lifecycle state.
        viewModel.dispatch(ScaffoldEvent.CardOpened)
    }

    private fun observeContentOverlayState() {
        // Collection runs only while the fragment is started and resumes when it starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cardsState.collect { state ->
                if (state is CardsState.Visible && !isVoucherDialogShown()) {
                    copyCardCode(state.card)
                    VoucherCopyDialog.show(this@ContentCardListFragment, state.card)
                }
                }
            }
        }
    }

    /**
     * Both the child and the parent fragment managers are searched, so a dialog attached to either
     * one counts as shown.
     */
    private fun isVoucherDialogShown(): Boolean =
        (childFragmentManager.fragments + parentFragmentManager.fragments)
            .any { it is VoucherCopyDialog }

    private fun copyCardCode(card: VoucherCard) {
        // requireContext throws if the fragment is detached. It is reached only from collection,
        // which runs while the fragment is started.
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData =
            ClipData.newPlainText(getString(R.string.offer_voucher_copy_code_label), card.voucherCode)
        clipboardManager.setPrimaryClip(clipData)
    }

    companion object {
        const val SPAN_COUNT = 8

        fun newInstance() = ContentCardListFragment()

        /**
         * This is a subset of the types the update handler accepts. The decoration listener drops
         * left and right edge insets for these types.
         */
        private val VOUCHER_CARD_TYPES: Set<ContentCardType> =
            setOf(
                ContentCardType.VOUCHER,
                ContentCardType.PROMOTION_1,
                ContentCardType.PROMOTION_2,
                ContentCardType.RESTAURANT_FTC_OFFER
            )

        fun getVoucherCardTypes() = VOUCHER_CARD_TYPES
    }
}
