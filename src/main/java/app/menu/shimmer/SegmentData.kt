/*
 * Icon, title and optional subtitle for one segment, with Java serialization support.
 */
package app.menu.shimmer

import java.io.Serializable

data class SegmentData(
    val iconResId: Int,
    val title: String,
    val subtitle: String?,
) : Serializable
