package app.serp.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res2.DrawableIds
import app.resources12.Strings
import app.resources6.stringResource
import jet.ui.compose.SegmentData
import jet.ui.compose.SelectionMode
import jet.ui.compose.segmentedControlWithVariableWidth

@Composable
fun DeliveryCollectionToggle(
  isDelivery: Boolean,
  modifier: Modifier = Modifier,
  onSegmentSelected: (Boolean) -> Unit,
) {
  // Both segments are built on every recomposition; the selected one is picked by reference, so it
  // must be one of these two instances.
  val deliverySegmentData =
    SegmentData(
      imageRes = DrawableIds.ic_pie_travel_transport_bike,
      titleText = stringResource(id = Strings.delivery_toggle_title),
      null)
  val collectionSegmentData =
    SegmentData(
      imageRes = DrawableIds.ic_pie_restaurant_pick_up,
      titleText = stringResource(id = Strings.collection_toggle_title),
      null)

  // Only two segments exist, so the selected state is fully determined by isDelivery and the
  // control holds no selection of its own.
  segmentedControlWithVariableWidth(
    modifier = modifier,
    deliverySegmentData,
    collectionSegmentData,
    selected = if (isDelivery) deliverySegmentData else collectionSegmentData,
    // Selecting a segment always flips between delivery and collection.
    onSegmentSelected = { onSegmentSelected(!isDelivery) },
    enabled = true,
    segmentInteractionMode = SelectionMode.REGULAR,
    colorsMode = SelectionMode.REGULAR,
  )
}
