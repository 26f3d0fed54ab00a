/*
 * Chooses the form's starting state: Edit for a passed address, otherwise a state mapped from the
 * latest recent search, otherwise Empty.
 */
package address.form

import app.address2.toConsumerAddress
import app.geocoding.RecentSearch
import app.geocoding.isBlankLocation
import usecase.GetLatestRecentSearchUseCase
import address.form2.AddressSearchStrategies
import com.renvalio.navigation.destinations.addressbook.AddressDestination
import kotlinx.coroutines.runBlocking

class ResolveScreenStateUseCase(
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val addAndPrepopulateCountryConfig: AddressSearchStrategies,
) {

    /**
     * runBlocking holds the calling thread until the suspending lookup finishes, so any caller of
     * resolveScreenState without an address waits for it.
     */
    private fun getRecentSearchBlocking(): RecentSearch? = runBlocking {
        getMostRecentSearchUseCase.getLatestRecentSearch()
    }

    fun resolveScreenState(address: AddressDestination.Address?): ScreenState =
        if (address != null) {
            ScreenState.Edit(address.toConsumerAddress())
        } else {
            val recentSearch = getRecentSearchBlocking()

            // A null search, or one whose location is blank, falls through to Empty instead of
            // being mapped.
            if (recentSearch != null && !recentSearch.isBlankLocation()) {
                val mapper = addAndPrepopulateCountryConfig.get()
                mapper(recentSearch)
            } else {
                ScreenState.Empty
            }
        }
}
