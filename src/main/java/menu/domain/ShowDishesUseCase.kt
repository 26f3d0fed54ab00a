package menu.domain

import app.basket2.DomainCategory as Category
import app.basket2.DomainDishItem
import app.basket2.DomainItem
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.menu.MenuOverride
import app.menu.display.DishItemMapper
import com.renvalio.menu.model.DisplayDishItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import state.AppendableListState
import javax.inject.Inject

/**
 * When the domain items are changed a set of display items
 * is emitted to the observer
 * When the domain dish items are changed, the provider will
 * forward those domain dish items back to business logic
 */
class ShowDishesUseCase @Inject constructor(
    private val dataProvider: AppendableListState<DomainDishItem>,
    private val displayDishItemsMapper: DishItemMapper,
) {
    operator fun invoke(params: Params): Flow<List<DisplayDishItem>> {
        // Each emission of the appended dish list is rebuilt against the same params captured at
        // invoke time; changing categories, override or basket needs a new invoke.
        return dataProvider.state.map {
            displayDishItemsMapper.buildDishes(
                it,
                params.domainItems,
                params.domainCategories,
                params.menuOverride,
                params.restaurantId,
                params.serviceType,
                params.basket,
            )
        }
    }

    fun saveDomainDishItems(domainDishItems: List<DomainDishItem>) {
        // Appends rather than replaces, so repeated calls grow the list that the flow from invoke
        // maps into display items.
        dataProvider.appendItems(domainDishItems)
    }

    data class Params(
        val domainCategories: List<Category>,
        val domainItems: List<DomainItem>,
        val menuOverride: MenuOverride?,
        val restaurantId: String,
        val serviceType: SwitchServiceType,
        val basket: Basket?,
    )
}
