/*
 * Reads the omnibus toggle and maps a null value to false, so execute always returns a non-null
 * Boolean.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class IsOmnibusEnabled @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) {
    fun execute() = featureToggleManager.isOmnibusEnabled ?: false
}
