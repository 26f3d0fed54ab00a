/*
 * Keeps composable lambdas as fields of a singleton object, so each is created once and the same
 * instance is reused wherever it is passed. One is a lazy-list spacer, and the other previews the
 * substitutions content with sample data.
 */
package app.menu.shimmer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket.ListingSort
import app.elevation.JetTheme
import com.renvalio.utilities.text.TextResource
import substitution.BasketItemUiState
import app.basket.ItemSubstitutionPreference
import substitution.SubstitutionsUiModel

object BasketSubstitutionsScreenSingletons {
    /**
     * Emits a lazy-list item that is a spacer as tall as the large theme spacing.
     */
    val item1Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(JetTheme.spacings.large.toDp())) }

    /**
     * The sample model has one item preselected as BEST_MATCH and no-op callbacks, so the content
     * draws without any screen logic.
     */
    val preview2Lambda: @Composable () -> Unit = { showBasketSubstitutionsContent(state = SubstitutionsUiModel(
        listingSort = ListingSort.BEST_MATCH,
        items = listOf(BasketItemUiState(
            name = "Item name",
            itemId = "2657426745",
            details = listOf("detail1", "detail2", "detail3", "detail4"),
            extraDetails = TextResource.fromString("2 extra"),
            selectedPreference = ItemSubstitutionPreference.BEST_MATCH
        )),
        onBackPressed = {  },
        onSubstitutionOptionClick = { _, _ ->  },
        onContinueClick = {  }
    ), modifier = Modifier) }
}
