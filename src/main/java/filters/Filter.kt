/*
 * Models a filter with the restaurant ids it matches, its group and an optional vertical. Nested
 * value classes wrap raw strings and hold the selection state.
 */
package filters

import kotlin.jvm.JvmInline
import restaurant.model2.Vertical2
import app.result2.Option

data class Filter(
    val id: FilterId,
    val displayName: String,
    val restaurantIds: List<Long>,
    val group: Group,
    val isSelected: FilterSelection,
    val verticalId: Option<Vertical2>,
) {
    @JvmInline
    value class FilterId(val value: String)

    /**
     * Selected carries no data, while Unselected holds an optional count.
     */
    sealed interface FilterSelection {
        object Selected : FilterSelection
        data class Unselected(val filterCount: Int?) : FilterSelection
    }

    @JvmInline
    value class Group(val groupName: String)
}
