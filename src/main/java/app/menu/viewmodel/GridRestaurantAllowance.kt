/*
 * Decides whether a menu shows a grid view, using a set of allowed partner ids that lives in
 * caller-owned LiveData. The allow check and the restaurant and image flags go to the visibility
 * checker. emitAllowSetIfMissing requests the set while it is absent, and setAllowSet stores it.
 */
package app.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.menu.display.GridViewVisibilityChecker
import app.menu.event.UpdateAllowSetEvent
import app.menu.flags.MenuEnableAllowListFlag
import javax.inject.Inject

class GridRestaurantAllowance @Inject constructor(
    private val menuEnableAllowedRestaurantsFeature: MenuEnableAllowListFlag,
    private val isGridViewEnabledForRestaurant: GridViewVisibilityChecker,
) {
    /**
     * A null id, a null set or an id missing from the set all give false.
     */
    private fun isPartnerAllowed(allowSet: Set<String>?, partnerId: String?) =
        partnerId != null && allowSet?.contains(partnerId) == true

    fun isGridViewEnabled(
        allowSet: Set<String>?,
        partnerId: String?,
        isRestaurant: Boolean?,
        hasManyCategoryImages: Boolean?,
    ) = isGridViewEnabledForRestaurant.shouldShowGridView(
        isRestaurant = isRestaurant,
        isPartnerAllowed = isPartnerAllowed(allowSet, partnerId),
        hasManyCategoryImages = hasManyCategoryImages,
    )

    // Requests the allow set when the feature is on and none has been loaded yet.
    fun emitAllowSetIfMissing(
        allowedGridRestaurantsData: MutableLiveData<Set<String>>,
        updateAllowSetEvent: MutableLiveData<SingleLiveEvent<UpdateAllowSetEvent>>,
    ) {
        if (menuEnableAllowedRestaurantsFeature.isEnabled() &&
            allowedGridRestaurantsData.value == null
        ) {
            updateAllowSetEvent.postValue(SingleLiveEvent(UpdateAllowSetEvent))
        }
    }

    fun setAllowSet(allowSet: Set<String>, allowSetLiveData: MutableLiveData<Set<String>>) {
        // postValue applies the value later on the main thread, so a request made before then
        // still sees null and can fire again.
        allowSetLiveData.postValue(allowSet)
    }
}
