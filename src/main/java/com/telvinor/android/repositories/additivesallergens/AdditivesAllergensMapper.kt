/*
 * Converts an AdditivesAllergensResult into the domain AdditivesAllergens. It returns null for a
 * null input or when mapping throws.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import javax.inject.Inject

class AdditivesAllergensMapper @Inject constructor() {

    @Suppress("TooGenericExceptionCaught")
    fun mapToDomain(data: AdditivesAllergensResult?): AdditivesAllergens? {
        // Entries without a code are dropped. Allergens count as verified only when
        // allergensVerified is non-blank, so a null or blank value gives false.
        return if (data != null) try {
            // Missing code lists are mapped to empty lists
            AdditivesAllergens(
                data.additives?.mapNotNull { it.code }.orEmpty(),
                data.allergens?.mapNotNull { it.code }.orEmpty(),
                !data.allergensVerified.isNullOrBlank()
            )
        } catch (ex: Throwable) {
            null
        } else null
    }
}
