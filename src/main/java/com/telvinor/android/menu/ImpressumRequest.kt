/*
 * Fetches the impressum for the MenuViewModel's restaurant.
 */
package com.telvinor.android.menu

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.util.Result

internal suspend fun MenuViewModel.impressumRequest(): Result<ImpressumDomainModel> {
    // A missing restaurantId throws UninitializedPropertyAccessException before any request is
    // made.
    return ImpressumRequestParameters(restaurantId ?: throw UninitializedPropertyAccessException("restaurantId"))
        .let { getImpressum.execute(it) }
}
