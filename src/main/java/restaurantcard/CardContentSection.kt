/*
 * Renders the text body of a restaurant card as one column: the name, then a flowing row of the
 * new label, rating and cuisine types, then a second flowing row of ETA, distance, address and
 * service-type details, then tags, an offer line and dish info. CardContentSection works out the
 * separators and the fee variant, and passes plain flags down to the smaller composables. Each
 * item in a row decides from those flags whether something comes before it, and draws or skips the
 * shared DotSeparator. Most texts and images read LocalShowPlaceholder, so they shimmer while that
 * composition local is true.
 */
package restaurantcard

import app.res2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import app.elevation.JetTheme
import checkout.customerdetails.ui.LocalShowPlaceholder
import jet.ui.compose.JetRestaurantCardRating
import app.restaurantslist.ui.RestaurantAddress
import app.restaurantslist.ui.RestaurantDistance
import app.restaurantslist.ui.RestaurantEta
import app.restaurantslist.ui.RestaurantName
import app.restaurantslist.ui.hasEtaInformation

/**
 * The show flags and the variant string come from the caller. formatDistance and formatMoney are
 * passed through unchanged to the distance, service-type and dish composables.
 */
@Composable
internal fun CardContentSection(
  restaurantCardMode: RestaurantCardMode,
  restaurant: DisplayRestaurant,
  cardMovDeliveryFeeVariant: String,
  showDetails: Boolean,
  showRating: Boolean,
  showFees: Boolean,
  formatDistance: (Double) -> String,
  formatMoney: (Double, Boolean) -> String,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
  ) {
    RestaurantName(restaurant.name)

    Spacer(modifier = Modifier.height(4.dp))

    FlowRow(
      crossAxisAlignment = FlowCrossAxisAlignment.Center,
      crossAxisSpacing = 4.dp,
    ) {
      RestaurantNewLabel(restaurant.isNew)
      // The show-count flag is just numberOfRatings != null, so a missing count hides the count
      // text. RestaurantRating still substitutes 0 for the missing value.
      RestaurantRating(
        restaurant.numberOfRatings,
        restaurant.numberOfRatings != null,
        restaurant.ratingStars,
        showRating,
      )
      // No dot before the cuisine types when neither the label nor the rating is shown
      PartnerCuisineTypes(
        restaurant.cuisineTypes,
        !restaurant.isNew && (!showRating || (restaurant.ratingStars ?: 0.0) <= 0.0),
      )
    }

    Spacer(modifier = Modifier.height(4.dp))

    FlowRow(
      crossAxisAlignment = FlowCrossAxisAlignment.Center,
      crossAxisSpacing = 4.dp,
    ) {
      RestaurantEta(
        false,
        restaurant.collectionEtaMinutesLowerRange,
        restaurant.collectionEtaMinutesUpperRange,
        restaurant.deliveryEtaMinutesApproximate,
        showDetails,
      )

      RestaurantDistance(
        false,
        restaurant.driveDistance,
        formatDistance,
        showDetails,
      )

      RestaurantAddress(
        false,
        restaurant.address,
        restaurant.driveDistance,
        restaurant.collectionEtaMinutesLowerRange,
        restaurant.collectionEtaMinutesUpperRange,
        restaurant.deliveryEtaMinutesApproximate,
        showDetails,
        restaurant.dishes != null,
      )

      val hasEta = hasEtaInformation(
        restaurant.collectionEtaMinutesUpperRange,
        restaurant.deliveryEtaMinutesApproximate,
        restaurant.collectionEtaMinutesLowerRange,
      )
      // Decides whether the service-type details are the first item in the second row, so that
      // they can omit their leading separator. With details hidden, only distance or address can
      // come before them. With details shown, an ETA comes before them, and so does an address
      // that is shown only when there are dishes.
      val nothingBefore = if (!showDetails) {
        restaurant.driveDistance == null && restaurant.address == null
      } else {
        !hasEta && (restaurant.address == null || restaurant.dishes == null)
      }
      // Worked cases: "variant_1" gives the old icons with the minimum order shown. "variant_2"
      // gives the new icons with the minimum order shown. "variant_3" gives the new icons without
      // it. Any other value gives the old icons without it.
      val useNewIconsForServicesAvailable = cardMovDeliveryFeeVariant == "variant_2" ||
          cardMovDeliveryFeeVariant == "variant_3"
      val showMinOrderValue = cardMovDeliveryFeeVariant == "variant_1" ||
          cardMovDeliveryFeeVariant == "variant_2"

      // The fifth argument is the negation of showMinOrderValue, so the callee receives true for
      // "variant_3" and for unrecognised variants.
      RestaurantServiceTypeDetails(
        useNewIconsForServicesAvailable,
        nothingBefore,
        restaurant,
        showDetails,
        !showMinOrderValue,
        formatMoney,
      )
    }

    // Tags and the offer sit outside the FlowRows. Each adds its own top spacer only when it
    // renders, so an absent section leaves no gap.
    RestaurantContentTags(restaurant.tags, restaurantCardMode)
    RestaurantOffer(restaurant.deals)

    RestaurantDishInfo(
      restaurant.dishes,
      restaurantCardMode,
      showFees,
      formatMoney,
    )
  }
}

/**
 * Draws the bullet between row items, with a space on each side. It knows nothing of its position,
 * so every caller must decide for itself whether it is first in its row.
 */
@Composable
fun DotSeparator() {
  Text(
    text = " \u2022 ",
    modifier = Modifier
      .placeholder(
        visible = LocalShowPlaceholder.current,
        highlight = PlaceholderHighlight.shimmer(),
      )
      .clearAndSetSemantics { }, // ignore the accessibility for the dot
    color = JetTheme.colors.contentSubdued,
    style = JetTheme.typography.bodyS,
  )
}

/**
 * isSponsored only controls the leading dot and its 4dp spacer, which are drawn when it is false.
 * For example, with isNew false, showRating true and ratingStars 4.3, CardContentSection passes
 * false and the dot is drawn. An empty cuisineTypes string emits nothing, not even the Row.
 */
@Composable
fun PartnerCuisineTypes(
  cuisineTypes: String,
  isSponsored: Boolean,
) {
  if (cuisineTypes.isNotEmpty()) {
    Row {
      if (!isSponsored) {
        DotSeparator()
        Spacer(modifier = Modifier.width(4.dp))
      }
      // The text is kept to one line with an ellipsis, so a long cuisine list truncates instead of
      // wrapping inside the FlowRow.
      Text(
        text = cuisineTypes,
        modifier = Modifier
          .placeholder(
            visible = LocalShowPlaceholder.current,
            highlight = PlaceholderHighlight.shimmer(),
          )
          .padding(end = 2.dp),
        color = JetTheme.colors.contentDefault,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = JetTheme.typography.bodyS,
      )
    }
  }
}

/**
 * Tags without a display name are dropped before the emptiness check, so a list holding only
 * nameless tags renders nothing. Tags appear only in RestaurantCardMode.LIST.
 */
@Composable
private fun RestaurantContentTags(
  tags: List<Restaurant.Tag>,
  restaurantCardMode: RestaurantCardMode,
) {
  val tagList = tags.mapNotNull { it.displayName }
  if (tagList.isNotEmpty() && restaurantCardMode == RestaurantCardMode.LIST) {
    Spacer(modifier = Modifier.height(4.dp))
    FlowRow(
      crossAxisAlignment = FlowCrossAxisAlignment.Center,
      crossAxisSpacing = 4.dp,
    ) {
      for (tag in tagList) {
        Surface(
          shape = JetTheme.shapes.small,
          color = JetTheme.colors.tagBackground,
        ) {
          Text(
            text = tag,
            modifier = Modifier
              .placeholder(
                visible = LocalShowPlaceholder.current,
                highlight = PlaceholderHighlight.shimmer(),
              )
              .padding(horizontal = 4.dp, vertical = 2.dp),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.caption,
          )
        }
        // A spacer follows every tag, the last one included, and supplies the horizontal gap. The
        // FlowRow here sets only cross-axis spacing.
        Spacer(modifier = Modifier.width(4.dp))
      }
    }
  }
}

@Composable
private fun RestaurantNewLabel(isNew: Boolean) {
  // When the label is shown, its trailing 4dp spacer separates it from the rating or the cuisine
  // types that follow in the same FlowRow.
  if (isNew) {
    Surface(
      shape = JetTheme.shapes.small,
      color = JetTheme.colors.newLabelBackground,
    ) {
      Text(text = "NEW")
    }
    Spacer(modifier = Modifier.width(4.dp))
  }
}

@Composable
private fun RestaurantOffer(deals: List<Deal>) {
  // Takes the description of the first deal whose offerType differs from the literal. No match or
  // a null description becomes an empty string, and a blank result hides the whole row. Only one
  // offer is shown even if several deals qualify.
  val offer = deals.firstOrNull { it.offerType != "WeldeTor" }?.description.orEmpty()
  if (offer.isNotBlank()) {
    Spacer(modifier = Modifier.height(6.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
      // A null contentDescription keeps the icon out of accessibility. The end padding comes
      // before the background, so the gap lies outside the circle. The inner 2dp padding insets
      // the icon within the circle.
      Image(
        painter = painterResource(R.drawable.ic_pie_benefits_offer),
        contentDescription = null,
        modifier = Modifier
          .placeholder(
            visible = LocalShowPlaceholder.current,
            highlight = PlaceholderHighlight.shimmer(),
          )
          .padding(end = JetTheme.dimensions.small.size)
          .background(JetTheme.colors.offerIconBackground, CircleShape)
          .padding(2.dp),
      )
      Spacer(modifier = Modifier.width(4.dp))
      Text(
        text = offer,
        modifier = Modifier.placeholder(
          visible = LocalShowPlaceholder.current,
          highlight = PlaceholderHighlight.shimmer(),
        ),
        color = JetTheme.colors.contentDefault,
        style = JetTheme.typography.bodySStrong,
      )
    }
  }
}

/**
 * Draws the rating out of 5, with the Double converted to Float. A null count is sent as 0, while
 * hideNumberOfRatings carries whether a count existed.
 */
@Composable
private fun RestaurantRating(
  ratingsCount: Int?,
  showRatingsCount: Boolean,
  ratingsValue: Double?,
  showRating: Boolean,
) {
  // A hidden rating and zero, negative and missing ratings all render nothing, spacer included, so the row does not
  // collapse around an empty slot.
  if (!showRating || ratingsValue == null ||
    ratingsValue <= 0.0
  ) {
    return
  }
  Row {
    JetRestaurantCardRating(
      Modifier
        .testTag("restaurant_card_rating")
        .placeholder(
          visible = LocalShowPlaceholder.current,
          highlight = PlaceholderHighlight.shimmer(),
        ),
      ratingsCount ?: 0,
      rating = ratingsValue.toFloat(),
      maxRating = 5,
      hideNumberOfRatings = !showRatingsCount,
      textColor = JetTheme.colors.contentDefault,
    )
    // The spacer sits inside the Row, so the gap exists only when the rating itself is drawn.
    Spacer(modifier = Modifier.width(4.dp))
  }
}
