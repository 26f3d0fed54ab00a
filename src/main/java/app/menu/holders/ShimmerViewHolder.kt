/*
 * Row whose Compose content is the shimmer placeholder scaffold, set again each time showShimmer
 * is called.
 */
package app.menu.holders

import androidx.compose.ui.platform.ComposeView

data class ShimmerViewHolder(
    private val compose: ComposeView
) : BaseViewHolder(compose) {

    fun showShimmer() {
        compose.setContent {
            ShimmerComposables.shimmerScaffoldContent()
        }
    }
}
