/*
 * Supplies the empty-offers card for a content card list: each created view holder gets a
 * placeholder image and a button that opens search results. Clicking the button builds search
 * arguments from the recent search, always with a free_delivery filter, and picks
 * latitude/longitude or postcode arguments by country code. It then routes to the search results
 * destination using the clicked view's context, and after that dispatches a reset event to the
 * view model.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.geocoding.RecentSearch
import app.media.ImageLoader
import app.navigation.DestinationRouter
import app.offers.resources.DrawableRes
import app.offers.resources.LayoutRes
import app.offers.resources.ViewIds
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.ScaffoldEvent
import config.CountryCode
import config.CountryConfig
import search.serp.SerpDestination
import search.serp.SerpDestination.Args.LatLong
import search.serp.SerpDestination.Args.Postcode
import search.serp.SerpDestination.SortAndFiltersArgs
import ui.contentcards.CardAdapter

/**
 * Adapter delegate that uses the offers_empty_view_with_serp_cta layout and allows the user to
 * navigate to search.
 */
internal class EmptyOffersWithSerpDelegate(
    private val imageLoader: ImageLoader,
    private val countryCode: CountryCode,
    private val recentSearch: RecentSearch,
    private val navigator: DestinationRouter,
    private val viewModel: ContentCardsViewModel,
) : CardAdapter(LayoutRes.offers_empty_view_with_serp_cta) {

    /**
     * Holds the same four collaborators as the delegate, with one instance per created view
     * holder. It reads recentSearch only when clicked, so the arguments reflect its values at
     * click time rather than at creation.
     */
    class SearchCtaClickListener(
        private val countryCode: CountryCode,
        private val recentSearch: RecentSearch,
        private val navigator: DestinationRouter,
        private val viewModel: ContentCardsViewModel,
    ) : View.OnClickListener {
        class CardModeProvider(
            latLong: () -> SerpDestination.Args.LatLong,
            postcode: () -> SerpDestination.Args.Postcode,
            countryCode: CountryCode,
        ) : CountryConfig<() -> SerpDestination.Args>(countryCode) {
            /**
             * Only AU returns the postcode builder, via jp. UK, IE, IT, ES, NL and every other
             * code return lambdas that all hold the same latLong builder.
             */
            override fun get(): () -> SerpDestination.Args = when (countryCode) {
                CountryCode.UK -> uk
                CountryCode.IE -> ie
                CountryCode.IT -> it
                CountryCode.ES -> es
                CountryCode.NL -> nl
                CountryCode.AU -> jp
                else -> de
            }

            val uk: () -> SerpDestination.Args.LatLong = latLong
            val ie: () -> SerpDestination.Args.LatLong = latLong
            val it: () -> SerpDestination.Args.LatLong = latLong
            val es: () -> SerpDestination.Args.LatLong = latLong
            val nl: () -> SerpDestination.Args.LatLong = latLong
            val de: () -> SerpDestination.Args.LatLong = latLong
            val jp: () -> SerpDestination.Args.Postcode = postcode
        }

        /**
         * Both builders share one SortAndFiltersArgs instance, so whichever one is chosen carries
         * the free_delivery filter.
         */
        private fun model(): SerpDestination.Args {
            val sortFilterModel = SortAndFiltersArgs(
                filters = listOf("free_delivery")
            )

            // get() returns a builder without running it, and the trailing call runs only the
            // chosen lambda, so the other never reads recentSearch. For example, with countryCode
            // AU the result is Postcode with recentSearch.postcode and the filters, and with UK it
            // is LatLong with latitude, longitude and postcode.
            return CardModeProvider(
                {
                    LatLong(
                        latitude = recentSearch.latitude,
                        longitude = recentSearch.longitude,
                        postcode = recentSearch.postcode,
                        sortAndFiltersArgs = sortFilterModel
                    )
                },
                {
                    Postcode(
                        postcode = recentSearch.postcode,
                        sortAndFiltersArgs = sortFilterModel
                    )
                },
                countryCode
            )
                .get()()
        }

        override fun onClick(v: View) {
            navigator.route(
                v.context,
                SerpDestination(model())
            )
            viewModel.dispatch(ScaffoldEvent.Reset)
        }
    }

    /**
     * The extra setup runs once per created holder, not per bind, so the image and the listener
     * stay attached while the holder is recycled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        imageLoader.loadPlaceholderImage(
            viewHolder.itemView.findViewById<ImageView>(ViewIds.offers_no_cards_image),
            "orderConfirmation_1.png",
            ContextCompat.getDrawable(viewHolder.itemView.context, DrawableRes.ic_empty_state_with_serp_cta)
        )

        viewHolder.itemView.findViewById<Button>(ViewIds.offers_no_cards_cta).setOnClickListener(
            SearchCtaClickListener(
                countryCode,
                recentSearch,
                navigator,
                viewModel
            )
        )

        return viewHolder
    }

    companion object {
        const val spacing = 8
    }
}
