/*
 * Display data for one tab: fulfilment state, selection, icon, title, optional details.
 */
package app.menu.shimmer

data class JetTabData(
    val tabState: FulfilmentStatus,
    val isSelected: Boolean,
    val iconResId: Int,
    val title: String,
    val details: String?,
)
