/*
 * Describes a carousel by its id, the layout ids it contains, optional labels and tracking, and
 * its list position.
 */
package restaurant.model2

import app.result2.Option

data class Carousel(
  val id: LayoutId,
  val contentIds: List<LayoutId>,
  val title: Option<LayoutTitle>,
  val subtitle: Option<BrandedCrossSell>,
  val trackingId: Option<TrackingId>,
  val listPosition: Int,
  val verticalId: Option<Vertical2>,
  val focusedProperties: List<String>,
)
