/*
 * Thin wrapper passing a restaurant id straight to the hygiene repository's result lookup.
 */
package restaurantdetails

import restaurantinfo.repository.HygieneRepository

class HygieneDataSource(
    private val hygieneRepository: HygieneRepository,
) {
    suspend fun fetchHygiene(restaurantId: String) =
        hygieneRepository.getHygieneResult(restaurantId)
}
