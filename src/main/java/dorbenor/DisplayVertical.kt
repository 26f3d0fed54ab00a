/*
 * Describes one vertical with a typed id and title, a selection flag and an immutable section
 * list.
 */
package dorbenor

import kotlinx.collections.immutable.ImmutableList
import restaurant.model2.VerticalSection

public data class DisplayVertical(
    val verticalId: DisplayVerticalId,
    val verticalTitle: DisplayVerticalTitle,
    val selected: Boolean,
    val sections: ImmutableList<VerticalSection>
)
