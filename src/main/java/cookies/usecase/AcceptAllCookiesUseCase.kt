/*
 * Stores ALL as the cookies mode and returns the store's success or failure result.
 */
package cookies.usecase

import model.CookiesMode
import repository.CacheStore
import app.result.Result

class AcceptAllCookiesUseCase(private val cookiesPreferenceRepository: CacheStore) {
    suspend operator fun invoke(): Result<Throwable, Unit> =
        cookiesPreferenceRepository.setCookiesMode(CookiesMode.ALL)
}
