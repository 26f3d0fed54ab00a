/*
 * Draws one offer card: the offer text over a faint tinted star image that is pinned to the card's
 * start edge, inside a clipped themed background. The carousel mode chooses the card width and
 * whether the text stretches to the card height.
 */
package offercard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources13.DimenRes
import offercarousel.OfferCarouselItem
import offercarousel.OffersCarouselMode
import ui.compose.JetText as Text

@Composable
fun OfferCard(
  offer: OfferCarouselItem,
  offersCarouselMode: OffersCarouselMode,
  index: Int,
  modifier: Modifier = Modifier,
  handleClickOnCard: (index: Int, offer: OfferCarouselItem) -> Unit
) {
  // Multiple-mode width is the image width plus the text width plus two 8.dp gaps; for example
  // 100.dp and 150.dp give 266.dp.
  val itemWidthForMultiple = itemWidthForMultiple()
  // Width is set first, then clip, then background, so the background is drawn only inside the
  // card shape at the chosen width.
  val offersModifier = modifier
    .applyCarouselMode(offersCarouselMode, itemWidthForMultiple)
    .clip(JetTheme.shapes.card)
    .background(JetTheme.colors.cardBackground)

  ConstraintLayout(modifier = offersModifier.testTag("OFFER_CARD_TEST_TAG")) {
    val (text, image) = createRefs()
    Image(
      painter = painterResource(id = DrawableIds.ic_pie_benefits_offer_star_large),
      contentDescription = null,
      modifier = Modifier
        .size(160.dp)
        .offset(x = 64.dp)
        .constrainAs(image) {
          // Top and bottom links with fillToConstraints make the image span the card height.
          // Horizontally only the start edge is linked, and the 64.dp offset then shifts it right
          // by that amount.
          width = Dimension.wrapContent
          height = Dimension.fillToConstraints
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
          start.linkTo(parent.start)
        },
      alignment = Alignment.Center,
      contentScale = ContentScale.Crop,
      colorFilter = ColorFilter.tint(JetTheme.colors.offerIcon.copy(alpha = 0.2f)),
    )
    // Linked to all four parent edges, the text is centered over the card and sits above the
    // image, which is drawn first.
    OfferDescription(
      offer.text,
      modifier = Modifier
        .constrainAs(text) {
          height = Dimension.wrapContent
          width = Dimension.matchParent
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
          end.linkTo(parent.end)
          start.linkTo(parent.start)
        }
        .applyTextWidth(offersCarouselMode)
    )
  }
}

@Composable
private fun OfferDescription(text: String, modifier: Modifier = Modifier) {
  // Padding is added after the constraint modifiers, so the 16.dp inset lies inside the
  // constrained bounds.
  Box(modifier = modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
    // Full width inside the padded box, with its block centered vertically at the start edge.
    Text(
      text = text,
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.CenterStart),
      color = JetTheme.colors.cardText,
      textAlign = TextAlign.Start,
      style = JetTheme.typography.offerDescription
    )
  }
}

/**
 * Reads two dimension resources, so it can only be called during composition.
 */
@Composable
private fun itemWidthForMultiple(): Dp {
  return dimensionResource(id = DimenRes.dish_showcase_image_width)
    .plus(8.dp)
    .plus(dimensionResource(id = DimenRes.dish_showcase_text_width))
    .plus(8.dp)
}

/**
 * Cards of several offers all take the same computed width; a single offer fills the available width.
 */
private fun Modifier.applyCarouselMode(offersCarouselMode: OffersCarouselMode, itemWidthForMultiple: Dp): Modifier {
  return when (offersCarouselMode) {
    is OffersCarouselMode.Single -> this.fillMaxWidth()
    is OffersCarouselMode.Multiple -> this.width(itemWidthForMultiple)
  }
}

/**
 * then(Modifier) adds nothing; only several offers stretch the text to the card height.
 */
private fun Modifier.applyTextWidth(offersCarouselMode: OffersCarouselMode): Modifier {
  return when (offersCarouselMode) {
    is OffersCarouselMode.Single -> this.then(Modifier)
    is OffersCarouselMode.Multiple -> this.then(Modifier.fillMaxHeight())
  }
}
