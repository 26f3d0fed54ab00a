/*
 * Renders a titled, horizontally scrolling strip of restaurant cards and reports which cards are
 * on screen. The public RestaurantCarousel wraps everything in JetTheme and draws a divider, then
 * an optional title and subtitle with accessibility semantics. It hands every callback unchanged
 * to the private Carousel. Carousel lays out one RestaurantCard per restaurant in a LazyRow. From
 * the same list state, it sends the list of visible items to handleListInteraction each time that
 * list changes. The nullable formatters are wrapped so that null results reach the cards as empty
 * strings.
 */
package cynezo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.listing.CarouselItem
import com.renvalio.serp.screen.model.models.displaydata.RestaurantCarousel
import app.imageprovider.RestaurantImageRequest
import app.elevation.JetTheme
import app.restaurant.list.PartnerImpression
import resources.R
import restaurantcard.RestaurantCard
import restaurantcard.RestaurantCardMode

/**
 * Builds the scrolling row and the visibility reporting around one LazyListState. That state is
 * shared three ways: the LazyRow scrolls with it, each card gets it as carouselState, and the
 * effect below reads its layout info.
 */
@Composable
private fun Carousel(
    restaurantCarousel: RestaurantCarousel,
    modifier: Modifier = Modifier,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String?,
    formatDistance: (Double) -> String?,
    formatMoney: (Double, Boolean) -> String?,
    handleClickOnCard: (index: Int, DisplayRestaurant) -> Unit,
    handleListInteraction: (List<CarouselItem>, carouselId: String) -> Unit,
    trackCardImpression: (PartnerImpression) -> Unit,
    isOpenForCollection: Boolean,
    isDeliveryMode: Boolean,
    isCollectionMode: Boolean,
    isPreorderForDelivery: Boolean,
    cardMovDeliveryFeeVariant: String
) {

    // The state is remembered across recompositions. Because the same instance is the
    // LaunchedEffect key, the visibility collector keeps running instead of restarting on every
    // recomposition.
    val lazyListState = rememberLazyListState()

    LazyRow(
        modifier = modifier.testTag("partners_list_carousel"),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items are keyed by restaurant id, so ids must be unique within the row, since Compose
        // rejects duplicate lazy keys. That key is also the id later reported in CarouselItem. The
        // item index is passed to the card both as index and as position.
        itemsIndexed(
            items = restaurantCarousel.restaurants,
            key = { _, item -> item.id },
            contentType = { _, _ -> null },
            itemContent = { index, item ->
                RestaurantCard(
                        restaurantCardMode = RestaurantCardMode.CAROUSEL,
                        index = index,
                        restaurant = item,
                        showLogo = true, showTags = true, showBanner = true, showOffer = true,
                        isSponsoredCard = false,
                        cardMovDeliveryFeeVariant = cardMovDeliveryFeeVariant,
                        formatDistance = { formatDistance(it).orEmpty() },
                        formatMoney = { fee, isWhole -> formatMoney(fee, isWhole).orEmpty() },
                        handleClickOnCard = handleClickOnCard,
                        trackCardImpression = trackCardImpression,
                        getRestaurantCuisineImageUri = { getRestaurantCuisineImageUri(it).orEmpty() },
                        position = index,
                        carouselState = lazyListState,
                    )
            },
        )
    }

    // Reports the currently visible carousel items whenever the visible set changes
    LaunchedEffect(
        key1 = lazyListState,
        block = {
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo}
                .map { visibleItem ->
                    visibleItem.map {
                        // Each visible entry becomes a CarouselItem built from its lazy index and
                        // its key as text. For example, if cards at indices 2 and 3 with ids "a"
                        // and "b" are on screen, the emitted list is [(2, "a"), (3, "b")].
                        // distinctUntilChanged then drops any list equal to the one emitted before
                        // it.
                        CarouselItem(
                            index = it.index,
                            id = it.key.toString()
                        )
                    }
                }.distinctUntilChanged().collect{
                    // Each emitted list goes out together with the carousel id read from
                    // restaurantCarousel, so the receiver can tell which carousel the items belong
                    // to.
                    handleListInteraction(it, restaurantCarousel.carouselId)
                }
        })
}

/**
 * Public entry point. isOpenForCollection and isPreorderForDelivery default to false. The body is
 * an expression passed to JetTheme, so the theme colors and typography used below resolve inside
 * it.
 */
@Composable
fun RestaurantCarousel(
    restaurantCarousel: RestaurantCarousel,
    isDeliveryMode: Boolean,
    isCollectionMode: Boolean,
    cardMovDeliveryFeeVariant: String,
    modifier: Modifier = Modifier,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String?,
    formatDistance: (Double) -> String?,
    formatMoney: (Double, Boolean) -> String?,
    handleClickOnCard: (index: Int, DisplayRestaurant) -> Unit,
    handleListInteraction: (List<CarouselItem>, carouselId: String) -> Unit,
    trackCardImpression: (PartnerImpression) -> Unit,
    isOpenForCollection: Boolean = false,
    isPreorderForDelivery: Boolean = false,
) = JetTheme {
    // animateContentSize animates height changes, such as when the title or subtitle appears or
    // disappears between compositions.
    Column(
        modifier = modifier
            .background(JetTheme.colors.background)
            .animateContentSize()
            .testTag("partners_carousel")
    ) {

        Divider(color = JetTheme.colors.divider, thickness = 1.dp)

        Spacer(modifier = Modifier.height(16.dp))

        Column {

            // Inside with, this is the title. The Text is skipped when the title is null or empty,
            // so the block adds no node in those cases.
            with(restaurantCarousel.title) {
                if (!isNullOrEmpty()) {
                    // stringResource fills the title into the carousel_title_cd template. The
                    // result is used as the contentDescription, so screen readers announce the
                    // formatted text rather than just the raw title.
                    val titleDescription = stringResource(R.string.carousel_title_cd, this)
                    Text(
                        text = this,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .semantics {
                                contentDescription = titleDescription
                                // heading() is applied together with the content description, so the
                                // title node carries both; keep the two calls in the same
                                // semantics block.
                                heading()
                            }
                            .testTag("partners_list_carousel_title"),
                        style = JetTheme.typography.textM
                    )
                }
            }

            // The subtitle follows the same rules as the title: it is skipped when null or empty,
            // its description comes from the carousel_subtitle_cd template, and it is also marked
            // as a heading.
            with(restaurantCarousel.subtitle) {
                if (!isNullOrEmpty()) {
                    val subtitleDescription = stringResource(R.string.carousel_subtitle_cd, this)
                    Text(
                        text = this,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .semantics {
                                contentDescription = subtitleDescription
                                // Same pairing as for the title: the description and heading() belong to
                                // one semantics block.
                                heading()
                            }
                            .testTag("partners_list_carousel_subtitle"),
                        style = JetTheme.typography.textS
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // No modifier is passed here, so the row uses its default Modifier and carries only its
        // own test tag.
        Carousel(
            restaurantCarousel = restaurantCarousel,
            getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
            formatDistance = formatDistance,
            formatMoney = formatMoney,
            handleClickOnCard = handleClickOnCard,
            handleListInteraction = handleListInteraction,
            trackCardImpression = trackCardImpression,
            isOpenForCollection = isOpenForCollection,
            isDeliveryMode = isDeliveryMode,
            isCollectionMode = isCollectionMode,
            isPreorderForDelivery = isPreorderForDelivery,
            cardMovDeliveryFeeVariant = cardMovDeliveryFeeVariant
        )

        // Adds bottom spacing below the row, inside the themed background.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
