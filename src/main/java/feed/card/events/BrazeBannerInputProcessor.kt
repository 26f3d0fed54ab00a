/*
 * When the banner is shown, the defaults send ShowSearchResultsInfoDialogEvent(false) to the
 * SerpViewModel in inputChannel. They then route the activity to a help destination that
 * CountryConfig.forCountry picks for the country code in stringProvider. When the banner is
 * dismissed, only that event is sent. The interface methods just pass the processor into
 * BrazeBannerDefaults, which reads the four properties an implementer supplies.
 */
package feed.card.events

import com.renvalio.serp.screen.ui.SearchResultsActivity
import config.CountryCode
import config.CountryConfig
import app.events2.ShowSearchResultsInfoDialogEvent
import help.destination.HelpArticleDestination
import help.destination.HelpFaqSectionDestination
import app.navigation.DestinationRouter
import serp.viewmodel.SerpViewModel

interface BrazeBannerInputProcessor : EventSource {
    fun onBannerShown() = BrazeBannerDefaults.loadBanner(this)

    fun onBannerDismissed() = BrazeBannerDefaults.dismissBanner(this)

    val activity: SearchResultsActivity
    val stringProvider: CountryCode
    val brazeBannerView: DestinationRouter
    val inputChannel: SerpViewModel

    /**
     * Holds the behaviour as plain functions that take the processor, so the interface defaults
     * stay one-liners and an implementer that overrides them can still call these.
     */
    object BrazeBannerDefaults {
        fun loadBanner(i: BrazeBannerInputProcessor) {
            i.inputChannel.dispatchUiEvent(ShowSearchResultsInfoDialogEvent(false))
            // The event is dispatched before routing. The destinations follow the country code as
            // positional arguments, so their order decides which destination each country gets;
            // get() then yields the chosen one for route.
            i.brazeBannerView.route(
                i.activity,
                CountryConfig.forCountry(
                    i.stringProvider,
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpArticleDestination("8638372553757"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpArticleDestination("5691721491473"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpArticleDestination("5691507620241"),
                    HelpArticleDestination("4978735342749"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpFaqSectionDestination("restaurantliste"),
                    HelpArticleDestination("8638372553757"),
                ).get(),
            )
        }

        /**
         * Sends the same event as loadBanner but routes nowhere.
         */
        fun dismissBanner(i: BrazeBannerInputProcessor) {
            i.inputChannel.dispatchUiEvent(ShowSearchResultsInfoDialogEvent(false))
        }
    }
}
