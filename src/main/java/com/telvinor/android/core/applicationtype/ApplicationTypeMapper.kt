/*
 * Turns the repository's application type entity into the core ApplicationType enum, giving one
 * matching constant for each known variant.
 */
package com.telvinor.android.core.applicationtype

import com.telvinor.android.repositories.applicationtype.ApplicationTypeEntity
import javax.inject.Inject

class ApplicationTypeMapper @Inject constructor() {

    /**
     * Any entity value without its own branch falls through to OTHER instead of failing.
     */
    fun map(appTypeEntity: ApplicationTypeEntity): ApplicationType {
        return when (appTypeEntity) {
            ApplicationTypeEntity.LIEFERHELD -> ApplicationType.LIEFERHELD
            ApplicationTypeEntity.PIZZA_DE -> ApplicationType.PIZZA_DE
            ApplicationTypeEntity.JUST_EAT_CH -> ApplicationType.JUST_EAT_CH
            ApplicationTypeEntity.JUST_EAT_FR -> ApplicationType.JUST_EAT_FR
            else -> ApplicationType.OTHER
        }
    }
}
