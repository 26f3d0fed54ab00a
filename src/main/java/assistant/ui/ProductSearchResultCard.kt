/*
 * Renders product search results as one section per retailer, using Compose. The public composable
 * walks results.retailers and, for each entry, draws a private header and a LazyRow of private
 * product cards, passing the caller's two callbacks down unchanged. A retailer tap reports the
 * retailer and its position among retailers. A product tap reports the retailer, the item and the
 * item's position within that retailer's products. No state is kept here, and every section is
 * rebuilt from the given ProductSearchResult on each composition.
 */
package assistant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.ui.common.Rating
import com.privomex.assistant.model.ProductSearchItemResult
import com.privomex.assistant.model.ProductSearchResult
import com.privomex.assistant.model.ProductSearchRetailerResult
import com.privomex.assistant.model.Retailer

/**
 * Shows one section per retailer: a tappable header, then a horizontally scrolling row of product
 * cards. The index passed to onRetailerClicked is the retailer's position in retailers.
 */
@Composable
fun ProductSearchResultCard(
  onRetailerClicked: ((retailer: Retailer, index: Int) -> Unit),
  onProductClicked: ((retailer: Retailer, itemResult: ProductSearchItemResult, index: Int) -> Unit),
  results: ProductSearchResult,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Sections are laid out with a plain loop in a Column rather than lazily, so every retailer is
    // composed at once, and an empty retailers list yields an empty column.
    results.retailers.forEachIndexed { index, retailerResult ->
      val retailer = retailerResult.retailer
      Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        ProductSearchResultCardHeader(
          retailer = retailer,
          index = index,
          onRetailerClicked = onRetailerClicked
        )
        LazyRow {
          // The 8dp spacer is its own item so it insets only the first card. Because it sits
          // outside itemsIndexed, product indices still start at 0.
          item {
            Spacer(modifier = Modifier.width(8.dp))
          }
          itemsIndexed(retailerResult.products) { itemIndex, itemResult ->
            ProductCard(
              onProductClicked = onProductClicked,
              retailerResult = retailerResult,
              itemResult = itemResult,
              index = itemIndex
            )
          }
        }
      }
      // Rules appear only between sections: with three retailers, indices 0 and 1 get a rule and
      // index 2 does not.
      if (index < results.retailers.size - 1) {
        HorizontalRule()
      }
    }
  }
}

@Composable
private fun ProductSearchResultCardHeader(
  onRetailerClicked: ((retailer: Retailer, index: Int) -> Unit),
  retailer: Retailer,
  index: Int
) {
  // Because clickable comes before padding, the 12dp margin is part of the tap target as well.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .clickable { onRetailerClicked(retailer, index) }
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    RetailerLogo(retailer.logoUrl, retailer.name)
    Spacer(Modifier.width(8.dp))
    Column(
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = retailer.name,
        style = JetTheme.typography.titleMedium,
        color = JetTheme.colors.textPrimary
      )
      Spacer(Modifier.height(4.dp))
      Rating(
        ratingAverage = retailer.starRating,
        numberOfRatings = retailer.ratingCount
      )
    }
  }
}

@Composable
private fun ProductCard(
  onProductClicked: ((retailer: Retailer, itemResult: ProductSearchItemResult, index: Int) -> Unit),
  retailerResult: ProductSearchRetailerResult,
  itemResult: ProductSearchItemResult,
  index: Int
) {
  // The padding comes after the fixed size, so the gaps fall inside the 160 by 105 footprint and
  // do not add to it.
  ElevatedCard(
    modifier = Modifier
      .size(160.dp, 105.dp)
      .padding(end = 8.dp)
      .padding(vertical = 8.dp),
    colors = CardDefaults.elevatedCardColors(
      containerColor = JetTheme.colors.cardBackground
    )
  ) {
    Column(
      modifier = Modifier.padding(8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Long names are cut to two lines with an ellipsis so they cannot push the price row out of
      // the fixed-height card.
      Text(
        text = itemResult.name,
        color = JetTheme.colors.textPrimary,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = JetTheme.typography.bodyMedium
      )
      // This weighted spacer takes the column's leftover height, which keeps the price row at the
      // bottom of the card whatever the name's length.
      Spacer(modifier = Modifier.weight(1f))
      // The price is printed with two decimals, so 1999 shows as 19.99. The format uses the
      // default locale, so the decimal separator can vary.
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Price is held in minor currency units.
        Text(
          text = "%.2f".format(itemResult.price / 100.0),
          style = JetTheme.typography.bodySmall,
          color = JetTheme.colors.textPrimary
        )
        Spacer(modifier = Modifier.weight(1f))
        // Only this button reports a product tap, since the card itself has no click handler.
        FilledIconButton(
          onClick = { onProductClicked(retailerResult.retailer, itemResult, index) },
          colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = JetTheme.colors.textPrimary,
            contentColor = JetTheme.colors.textInverse
          )
        ) {
          Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
      }
    }
  }
}
