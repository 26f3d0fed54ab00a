/*
 * Renders a delivery-or-collection switch: two segments, each built from an icon resource and a
 * string title, are passed to a shared control, with the one matching isDelivery marked as
 * selected.
 */
package app.serp.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res2.DrawableIds
import app.resources12.Strings
import androidx.compose.ui.res.stringResource
import app.menu.shimmer.JetMenuServiceTypeControl
import app.menu.shimmer.SegmentData

@Composable
fun DeliveryCollectionToggle(
  isDelivery: Boolean,
  modifier: Modifier = Modifier,
  onSegmentSelected: (Boolean) -> Unit,
) {
  val deliverySegmentData =
    SegmentData(
      iconResId = DrawableIds.ic_pie_travel_transport_bike,
      title = stringResource(id = Strings.delivery_toggle_title),
      subtitle = null)
  val collectionSegmentData =
    SegmentData(
      iconResId = DrawableIds.ic_pie_restaurant_pick_up,
      title = stringResource(id = Strings.collection_toggle_title),
      subtitle = null)

  // The segments go in as the first and third positional arguments, with named modifier between
  // them; isDelivery false selects collectionSegmentData.
  JetMenuServiceTypeControl(
    deliverySegmentData,
    modifier = modifier,
    collectionSegmentData,
    selectedSegment = if (isDelivery) deliverySegmentData else collectionSegmentData,
    // Selecting a segment always flips between delivery and collection.
    onSegmentSelected = { onSegmentSelected(!isDelivery) },
  )
}
