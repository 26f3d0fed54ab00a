/*
 * Draws the address section of an order's details screen with Jetpack Compose. OrderAddressContent
 * is the public entry point. It paints a surface column, shows the model's title string when the
 * model is not loading, and then picks DeliveryDetails, CollectionDetails or Loading by the
 * AddressUiModel subtype. Both detail composables build their rows through DetailsLine, which
 * pairs a 24dp icon with text shortened by truncate. CollectionDetails also keeps the maps intent
 * in remembered state, and it shows a map button only while that intent is non-null.
 */
package orderdetails.composable

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.ui.AddressUiModel
import app.order.ui.AddressUiModel.CollectionAddressUiModel
import app.order.ui.AddressUiModel.CollectionAddressUiModel.MapButton
import app.order.ui.AddressUiModel.DeliveryAddressUiModel
import app.res2.DrawableIds
import pie.components.ButtonVariant2
import pie.components.IconPlacement
import pie.components.PieButton
import pie.components.SizeMode

@Composable
private fun CollectionDetails(model: CollectionAddressUiModel) {
    val context = LocalContext.current
    // The intent is built from the model on first composition. Because remember has no key, the
    // same intent is kept across recompositions for as long as this call stays in composition.
    val intentState = remember { mutableStateOf(model.getMapsIntent(context)) }
    // Collection rows use medium spacing, while delivery rows use large spacing.
    Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size)) {
        DetailsLine(
            icon = DrawableIds.ic_pie_location_location_restaurant,
            text = model.address,
            maxChars = 64,
            tag = "order_collection_address_text",
            modifier = Modifier.testTag("order_collection_address")
        )
        // The restaurant notes row is drawn only when the notes are non-null. Otherwise the column
        // goes straight to the map button check.
        model.restaurantNotes?.let {
            DetailsLine(
                icon = DrawableIds.ic_pie_bag_basket_bag,
                text = it,
                maxChars = 200,
                tag = "order_restaurant_notes_text",
                modifier = Modifier.testTag("order_restaurant_notes")
            )
        }
        // The map button is only shown when an intent to open the maps app is available.
        if (pendingIntent(intentState) == null) return@Column
        // stringId holds a MapButton, not a string id. Its label supplies the button text and its
        // action handles the click.
        val stringId = model.buttonType
        // The two button kinds differ only in variant and test tag. Any other MapButton type draws
        // nothing. Each onClick reads the state again at click time and passes the intent, with
        // the context, to the button's action.
        return@Column when (stringId) {
            is MapButton.PrimaryMapButton -> PieButton(
                text = stringResource(id = stringId.label),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("order_collection_button"),
                variant = ButtonVariant2.Primary,
                icon = IconPlacement.ofIconId(DrawableIds.ic_pie_location_geolocation),
                sizeMode = SizeMode.Fluid,
                onClick = { pendingIntent(intentState)?.let { stringId.action(context, it) } }
            )
            is MapButton.SecondaryMapButton -> PieButton(
                text = stringResource(id = stringId.label),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("order_collected_button"),
                variant = ButtonVariant2.Secondary,
                icon = IconPlacement.ofIconId(DrawableIds.ic_pie_location_geolocation),
                sizeMode = SizeMode.Fluid,
                onClick = { pendingIntent(intentState)?.let { stringId.action(context, it) } }
            )
            else -> Unit
        }
    }
}

// Cuts text longer than maxChars and ends it with "...".
private fun truncate(text: String, maxChars: Int): String =
    if (text.length > maxChars) "${text.substring(0, maxChars - 3)}..." else text

/**
 * Rows appear in a fixed order: address, courier notes, then restaurant notes. Each notes row is
 * left out when its value is null.
 */
@Composable
private fun DeliveryDetails(model: DeliveryAddressUiModel) {
    Column(
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
    ) {
        DetailsLine(
            icon = DrawableIds.ic_pie_location_location_pin_user,
            text = model.address,
            maxChars = 64,
            tag = "order_delivery_address_text",
            modifier = Modifier.testTag("order_delivery_address")
        )
        model.courierNotes?.let {
            DetailsLine(
                icon = DrawableIds.ic_pie_documents_document,
                text = it,
                maxChars = 200,
                tag = "order_courier_notes_text",
                modifier = Modifier.testTag("order_courier_notes")
            )
        }
        model.restaurantNotes?.let {
            DetailsLine(
                icon = DrawableIds.ic_pie_bag_basket_bag,
                text = it,
                maxChars = 200,
                tag = "order_restaurant_notes_text",
                modifier = Modifier.testTag("order_restaurant_notes")
            )
        }
    }
}

/**
 * Shows one icon-and-text row. The caller's modifier, which carries the row's test tag, goes on
 * the Row, while tag is set on the Text alone, so tests can find the row and its text separately.
 */
@Composable
private fun DetailsLine(
    @DrawableRes icon: Int,
    text: String,
    maxChars: Int,
    tag: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has a null contentDescription and only the text is read
        // out.
        Icon(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = JetTheme.colors.onSurface,
        )
        // truncate keeps the text if it fits and otherwise keeps maxChars minus 3 characters and
        // adds "...". For example, a 70-character address with maxChars 64 becomes 61 characters
        // plus "...", which is 64 in total, and a 64-character address is shown unchanged.
        // maxChars must be at least 3, since it sets the substring end.
        Text(
            truncate(text, maxChars),
            modifier = Modifier.testTag(tag),
            color = JetTheme.colors.onSurface,
            style = JetTheme.typography.body,
        )
    }
}

/**
 * Shows a placeholder while the address loads: two bars, 180x36dp and 230x24dp, painted with the
 * shimmerBrush() brush in medium shapes.
 */
@Composable
private fun Loading() {
    Column(
        modifier = Modifier
            .background(color = JetTheme.colors.surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .height(36.dp)
                .width(180.dp)
                .background(shimmerBrush(), JetTheme.shapes.medium)
        )
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .width(230.dp)
                .background(shimmerBrush(), JetTheme.shapes.medium)
        )
    }
}

@Composable
fun OrderAddressContent(
    uiModel: AddressUiModel,
    compact: Boolean,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(color = JetTheme.colors.surface)
        .fillMaxWidth()
        .padding(
            start = JetTheme.spacings.xxlarge.size,
            top = when {
                // In compact mode the section gets xxlarge top padding. Otherwise it uses only
                // small top padding.
                compact -> JetTheme.spacings.xxlarge.size
                else -> JetTheme.spacings.small.size
            },
            end = JetTheme.spacings.xxlarge.size,
            bottom = JetTheme.spacings.xlarge.size
        ),
    verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
    horizontalAlignment = Alignment.Start
) {

    // Loading is checked by equality before title is read, so the loading state shows only its
    // shimmer bars and no heading.
    if (uiModel != AddressUiModel.Loading) {
        Text(
            text = stringResource(id = uiModel.title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("order_delivery_title"),
            color = JetTheme.colors.onSurface,
            style = JetTheme.typography.title,
            )
    }

    // A subtype not listed here falls to else and draws nothing below the title.
    when (uiModel) {
        is DeliveryAddressUiModel -> DeliveryDetails(uiModel)
        is CollectionAddressUiModel -> CollectionDetails(uiModel)
        is AddressUiModel.Loading -> Loading()
        else -> Unit
    }
}

/**
 * Returns the state's current value. When it is called during composition, that read is recorded,
 * so a change to the intent state recomposes CollectionDetails and shows or hides the map button.
 */
private fun pendingIntent(data: MutableState<Intent?>) = data.value
