/*
 * Fills a PostOrderContentCardView from one ZalsaTix card. bind picks the secondary layout when
 * the card has no usable image URL and the primary layout otherwise, then sets each text and image
 * slot of that layout through small helpers. Images go through the injected Picasso. Each helper
 * drops a null or blank value and makes no view call for it. For either layout, bind then attaches
 * visibility tracking and the click action, and it reads the recent search from the injected
 * function at that moment.
 */
package app.zalsatix

import app.cards.braze.ZalsaTix
import app.geocoding.RecentSearch
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * getRecentSearchUseCase is a plain function rather than a value, so it is called again on every
 * bind and may return null.
 */
internal class PostOrderContentCardBinder @Inject constructor(
    private val picasso: Picasso,
    private val getRecentSearchUseCase: () -> RecentSearch?,
) {

    /**
     * The layout is switched before any field is set, so every later setter writes into the layout
     * that is showing.
     */
    fun bind(
        postOrderContentCard: ZalsaTix,
        cardVisibleCallback: () -> Unit,
        cardClickedCallback: () -> Unit,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // isNullOrBlank treats null, "" and whitespace such as "   " alike, so a card whose image
        // URL is "  " gets the secondary layout.
        if (postOrderContentCard.cardImageUrl.isNullOrBlank()) {
            postOrderContentCardView.showSecondaryLayout()
            bindSecondaryHeaderTitle(
                headerTitle = postOrderContentCard.headline,
                postOrderContentCardView = postOrderContentCardView
            )
            bindSecondaryLogoImage(
                logoImageUrl = postOrderContentCard.icon,
                postOrderContentCardView = postOrderContentCardView
            )
            // The card title goes to the view as it is, with no blank check, unlike the other text
            // fields.
            postOrderContentCardView.setSecondaryBodyTitle(postOrderContentCard.cardTitle)
            bindSecondaryBodyDescription(
                bodyDescription = postOrderContentCard.description,
                postOrderContentCardView = postOrderContentCardView
            )
            bindSecondaryBodyCta(
                bodyCta = postOrderContentCard.button,
                postOrderContentCardView = postOrderContentCardView
            )
        } else {
            postOrderContentCardView.showPrimaryLayout()
            bindHeaderTitle(
                headerTitle = postOrderContentCard.headline,
                postOrderContentCardView = postOrderContentCardView
            )
            // The !! cannot throw here, because this branch runs only when cardImageUrl is neither
            // null nor blank.
            bindHeaderImage(
                headerImageUrl = postOrderContentCard.cardImageUrl!!,
                postOrderContentCardView = postOrderContentCardView
            )
            bindLogoImage(
                logoImageUrl = postOrderContentCard.icon,
                postOrderContentCardView = postOrderContentCardView
            )
            postOrderContentCardView.setBodyTitle(postOrderContentCard.cardTitle)
            bindBodyDescription(
                bodyDescription = postOrderContentCard.description,
                postOrderContentCardView = postOrderContentCardView
            )
            bindBodyCta(
                bodyCta = postOrderContentCard.button,
                postOrderContentCardView = postOrderContentCardView
            )
        }
        // Visibility tracking and the click action are bound after the if/else, so both layouts
        // get them.
        bindCardVisibleCallback(
            cardVisibleCallback = cardVisibleCallback,
            postOrderContentCardView = postOrderContentCardView,
        )
        bindCardAction(
            postOrderContentCard = postOrderContentCard,
            cardClickedCallback = cardClickedCallback,
            postOrderContentCardView = postOrderContentCardView,
        )
    }

    private fun bindHeaderTitle(
        headerTitle: String?,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // takeUnless turns a blank string into null, and the elvis then returns early. For
        // example, "Thanks" is set, while "" or " " leaves the header title untouched.
        val sanitizedHeaderTitle = headerTitle?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.setHeaderTitle(sanitizedHeaderTitle)
    }

    private fun bindHeaderImage(
        headerImageUrl: String,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // There is no blank check here because bind has already rejected null or blank URLs before
        // calling this.
        postOrderContentCardView.loadHeaderImage(picasso, headerImageUrl)
    }

    private fun bindLogoImage(
        logoImageUrl: String?,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedImageUrl = logoImageUrl?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.loadLogo(picasso, sanitizedImageUrl)
    }

    private fun bindBodyCta(
        bodyCta: String?, postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedBodyCta = bodyCta?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.setBodyCta(sanitizedBodyCta)
    }

    private fun bindBodyDescription(
        bodyDescription: String?, postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedBodyDescription =
            bodyDescription?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.setBodyDescription(sanitizedBodyDescription)
    }

    private fun bindCardAction(
        postOrderContentCard: ZalsaTix,
        cardClickedCallback: () -> Unit,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // The recent search is fetched when the card is bound, not when it is clicked, so a click
        // passes along whatever search was current at bind time.
        postOrderContentCardView.bindCard(
            postOrderContentCard.card,
            getRecentSearchUseCase(),
            cardClickedCallback
        )
    }

    private fun bindCardVisibleCallback(
        cardVisibleCallback: () -> Unit,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        // cardVisibleCallback fires once the view reports at least PERCENTAGE_DISPLAYED_OF_CARD of
        // the card on screen.
        postOrderContentCardView.observeVisibility(
            PERCENTAGE_DISPLAYED_OF_CARD, cardVisibleCallback
        )
    }

    private fun bindSecondaryHeaderTitle(
        headerTitle: String?,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedHeaderTitle = headerTitle?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.setSecondaryHeaderTitle(sanitizedHeaderTitle)
    }

    private fun bindSecondaryLogoImage(
        logoImageUrl: String?,
        postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedImageUrl = logoImageUrl?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.loadSecondaryLogo(picasso, sanitizedImageUrl)
    }

    private fun bindSecondaryBodyCta(
        bodyCta: String?, postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedBodyCta = bodyCta?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.setSecondaryBodyCta(sanitizedBodyCta)
    }

    private fun bindSecondaryBodyDescription(
        bodyDescription: String?, postOrderContentCardView: PostOrderContentCardView
    ) {
        val sanitizedBodyDescription =
            bodyDescription?.takeUnless(String?::isNullOrBlank) ?: return
        postOrderContentCardView.setSecondaryBodyDescription(sanitizedBodyDescription)
    }

    companion object {
        /**
         * This is the visibility threshold passed to observeVisibility. 51 means just over half
         * the card must be showing.
         */
        private const val PERCENTAGE_DISPLAYED_OF_CARD = 51F
    }
}
