package menu.domain

import javax.inject.Inject

import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket3.Basket
import app.result.Result as Result2

/**
 * Requests the basket of a restaurant from the basket repository.
 */
class RestaurantBasketUseCase @Inject constructor(
  private val basketRepository: BasketRepository,
) {

  /**
   * Requests the basket for the specified restaurant.
   *
   * @param restaurantSeoName The SEO name of the restaurant to fetch the basket for.
   * @return Result containing either the basket state or the basket.
   */
  suspend fun fetchBasketForRestaurant(restaurantSeoName: String): Result2<BasketState, Basket> {
    // Passes the SEO name through and returns the repository result unchanged.
    return basketRepository.reopenParticipantStatusInGroupBasket(restaurantSeoName)
  }
}
