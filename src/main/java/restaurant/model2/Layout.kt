/*
 * Describes a layout node whose optional contents hold nested layouts, forming a tree.
 */
package restaurant.model2

import app.result2.Option
import com.renvalio.serp.shared.api.model.restaurantsearch.LayoutType

data class Layout(
  val type: LayoutType,
  val id: LayoutId,
  val title: Option<LayoutTitle>,
  val contents: Option<List<Layout>>,
)
