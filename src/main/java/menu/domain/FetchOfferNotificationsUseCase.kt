/*
 * Looks up offer notifications for the restaurant of the given menu. Only its restaurantId goes to
 * the repository, and the repository's result comes back as is, success or Throwable.
 */
package menu.domain

import app.menu.OfferNotifications
import app.basket2.DomainMenu
import app.menu.repository.OfferNotificationsRepository
import app.result.Result as Result2
import javax.inject.Inject

class FetchOfferNotificationsUseCase @Inject constructor(
    private val offerNotificationsRepository: OfferNotificationsRepository
) {
    suspend operator fun invoke(menu: DomainMenu): Result2<Throwable, OfferNotifications> {
        return offerNotificationsRepository.offerNotifications(menu.restaurantId)
    }
}
