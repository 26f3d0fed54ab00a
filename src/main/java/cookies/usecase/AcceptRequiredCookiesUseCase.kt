/*
 * Stores REQUIRED as the cookies mode and passes the store's Result back to the caller unchanged.
 */
package cookies.usecase

import model.CookiesMode
import repository.CacheStore
import app.result.Result

class AcceptRequiredCookiesUseCase(private val cookiesPreferenceRepository: CacheStore) {
    suspend operator fun invoke(): Result<Throwable, Unit> =
        cookiesPreferenceRepository.setCookiesMode(CookiesMode.REQUIRED)
}
