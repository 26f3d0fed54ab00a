/*
 * Rewrites the service-type hint on the MenuQuery held in a LiveData, based on a raw service-type
 * string. ServiceTypeMapper maps the string; delivery and collection set the matching
 * RequiredService hint through copy, and any other mapped value leaves the LiveData untouched.
 */
package menu.domain

import androidx.lifecycle.MutableLiveData
import app.basket2.RequiredService
import app.basket2.SwitchServiceType
import app.menu.mapper.ServiceTypeMapper
import com.renvalio.menu.model.MenuQuery
import javax.inject.Inject

class MenuQueryServiceTypeUpdater @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper
) {
    fun updateMenuQueryForServiceType(
        serviceType: String,
        result: MutableLiveData<MenuQuery>
    ) {
        val menuQuery = result.value
        when (serviceTypeMapper.fromRawValue(serviceType)) {
            SwitchServiceType.DELIVERY -> {
                // If the LiveData holds no query, copy is skipped and null is written back, so
                // observers are still notified while the value stays null.
                result.value = menuQuery?.copy(
                    serviceTypeHint = RequiredService.REQUIRE_DELIVERY
                )
            }
            SwitchServiceType.COLLECTION -> {
                result.value = menuQuery?.copy(
                    serviceTypeHint = RequiredService.REQUIRE_COLLECTION
                )
            }
            else -> {}
        }
    }
}
