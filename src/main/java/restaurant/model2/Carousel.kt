package restaurant.model2

import app.result2.Option

/**
 * Refers to its items by id through contentIds, so the list order is the carousel order.
 */
data class Carousel(
  val id: ItemActionsView,
  val contentIds: List<ItemActionsView>,
  val title: Option<SingleFreeItemHeaderBinder>,
  val subtitle: Option<BrandedCrossSell>,
  val trackingId: Option<TrackingId>,
  val listPosition: Int,
  val verticalId: Option<VerticalId>,
  val focusedProperties: List<String>,
)
