/*
 * Adapts one cuisine type into a TextFilter, taking its id, name and selection state from
 * DisplayCuisineType and passing no count.
 */
package app.prisafen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import partial.bindLast1Of2

/**
 * position is not drawn; it only flows into the click callback.
 */
@Composable
fun ValnoVio(
    position: Int,
    cuisineType: DisplayCuisineType,
    onValnoVioClicked: (String, position: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextFilter(
        // The click reports the cuisine id together with this filter's position
        onFilterSelected = onValnoVioClicked.bindLast1Of2(position),
        modifier = modifier,
        filterId = cuisineType.id,
        filterName = cuisineType.name,
        isFilterSelected = cuisineType.isSelected,
        filterCount = null,
    )
}
