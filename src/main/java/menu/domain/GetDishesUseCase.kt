/*
 * Fetches recommended dish items for a restaurant and passes them to
 * ShowDishesUseCase.saveDomainDishItems, which is called exactly once per invocation. An empty
 * list is passed instead when the showcase toggle is off or the repository returns an error.
 */
package menu.domain

import app.basket2.SwitchServiceType
import app.menu.flags.MenuDishShowcaseApiToggle
import app.menu.repository.RecommendationsRepository
import app.result.Result
import javax.inject.Inject

class GetDishesUseCase @Inject constructor(
    private val recommendationsRepository: RecommendationsRepository,
    private val showDishesUseCase: ShowDishesUseCase,
    private val menuDishShowcaseApiFeature: MenuDishShowcaseApiToggle
) {

    suspend operator fun invoke(params: Params) {
        // The toggle is checked before the repository is called, so when it is off no dish request
        // is made at all.
        if (!menuDishShowcaseApiFeature.isEnabled()) {
            showDishesUseCase.saveDomainDishItems(emptyList())
            return
        }
        when (
            val result = recommendationsRepository.getDishItems(
                restaurantId = params.restaurantId,
                serviceType = params.serviceType.rawValue,
                orderedForTime = params.restaurantTimeZone
            )
        ) {
            is Result.Success -> {
                showDishesUseCase.saveDomainDishItems(result.value)
            }
            is Result.Error -> {
                // An error is not propagated to the caller; it is turned into an empty list.
                showDishesUseCase.saveDomainDishItems(emptyList())
            }
        }
    }

    data class Params(
        val restaurantId: String,
        val serviceType: SwitchServiceType,
        val restaurantTimeZone: String
    )
}
