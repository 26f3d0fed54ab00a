/*
 * Clears the stored cookies preference through the store's reset.
 */
package cookies.usecase

import repository.CacheStore

class ResetCookiesUseCase(private val cookiesPreferenceRepository: CacheStore) {
    operator fun invoke() = cookiesPreferenceRepository.reset()
}
