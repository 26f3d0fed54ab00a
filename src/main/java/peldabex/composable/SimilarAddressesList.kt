/*
 * Lists geocoding suggestions as tappable address rows between a fixed header item and a fixed
 * logo item. SimilarAddressesList builds a lazy column with one SimilarAddressItem per suggestion.
 * Each row sends its own response back through the shared selection callback.
 */
package peldabex.composable

import composable.horizontalPaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.geocoding.GeocodingResponse
import app.res2.DrawableIds

/**
 * The clickable is applied before the vertical padding, so the padded area is part of the tap
 * target. The callback receives the whole response, not just the text.
 */
@Composable
private fun SimilarAddressItem(
    geocodingResponse: GeocodingResponse,
    onSimilarAddressSelected: (GeocodingResponse) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSimilarAddressSelected(geocodingResponse) }
            .padding(vertical = JetTheme.spacings.medium.size),
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_pie_location_location_pin),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = JetTheme.colors.text,
        )
        // A missing address gives an empty label, but the row keeps its pin and still reacts to
        // taps.
        Text(
            text = geocodingResponse.properties.address?.formattedAddress.orEmpty(),
            modifier = Modifier.padding(start = JetTheme.spacings.small.size),
            color = JetTheme.colors.text,
            style = JetTheme.typography.bodyStrong,
        )
    }
}

@Composable
fun SimilarAddressesList(
    geocodingSuggestions: List<GeocodingResponse>,
    onSimilarAddressSelected: (GeocodingResponse) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.padding(horizontalPaddingValues()),
    ) {
        // The header and logo are emitted even when the suggestion list is empty.
        item(content = SimilarAddressesListSingletons.similarAddressesHeaderItem)

        // Items are created by index only, and each row reads its response by position. With 3
        // suggestions, the column holds 5 items.
        items(geocodingSuggestions.size) {
            SimilarAddressItem(
                geocodingResponse = geocodingSuggestions[it],
                onSimilarAddressSelected = onSimilarAddressSelected,
            )
        }

        item(content = SimilarAddressesListSingletons.similarAddressesLogoItem)
    }
}
