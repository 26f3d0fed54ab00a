/*
 * Holds an icon resource id, a title and a nullable subtitle, and is Serializable.
 */
package jet.ui.compose

import java.io.Serializable

data class SegmentData(
    val iconResId: Int,
    val title: String,
    val subtitle: String?
) : Serializable
