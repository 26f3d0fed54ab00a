/*
 * Loads menu override data for a restaurant, area and optional coordinates, wrapping the
 * repository call in a timed measurement labelled for the global menu API. The repository result
 * becomes a Result2 whose error side carries no detail. On failure it also posts
 * MENU_OVERRIDE_ERROR to the LiveData passed in Params, and on success nothing is posted.
 */
package menu.domain

import app.basket.presentation.BlockWithExtras
import app.basket.presentation.TimerWrapper
import app.menu.MenuOverride
import app.basket2.DomainMenu
import app.menu.repository.MenuRepository
import app.menu.viewmodel.ExtrasDataState
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import androidx.lifecycle.MutableLiveData
import com.renvalio.menu.model.LocationInfo
import javax.inject.Inject

class GetMenuOverrideUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    private val timerWrapper: TimerWrapper
) {
    suspend operator fun invoke(params: Params): Result2<Unit, MenuOverride> {
        // Captured before the repository call and handed to measureMenuLoad together with the
        // label.
        val startTime = System.currentTimeMillis()
        val menuOverrides = timerWrapper.measureMenuLoad(
            "Global Menu API Loading",
            startTime
        ) {
            BlockWithExtras(
                menuRepository.getMenuOverrideData(
                    params.domainMenu.restaurantId,
                    params.locationInfo.areaId,
                    params.locationInfo.geoLocation?.latitude,
                    params.locationInfo.geoLocation?.longitude,
                    params.domainMenu.orderTime
                )
            )
        }
        // Success passes the override value through unchanged, and only the error branch has side
        // effects.
        return when (menuOverrides) {
            is Result2.Success -> menuOverrides.value.asSuccess()
            is Result2.Error -> {
                // postValue does not need the main thread, and observers receive the value later
                // on the main thread.
                params.analyticsExtrasDataStateData.postValue(ExtrasDataState.MENU_OVERRIDE_ERROR)
                // The repository's error payload is dropped, so callers learn only that loading
                // failed.
                Unit.asError()
            }
        }
    }

    data class Params(
        val domainMenu: DomainMenu,
        val locationInfo: LocationInfo,
        val analyticsExtrasDataStateData: MutableLiveData<ExtrasDataState>
    )
}
