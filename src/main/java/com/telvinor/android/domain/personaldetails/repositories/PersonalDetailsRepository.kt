/*
 * Declares one synchronous getter that returns a non-null PersonalDetailsDomainModel from an
 * implementation.
 */
package com.telvinor.android.domain.personaldetails.repositories

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel

interface PersonalDetailsRepository {
    fun getPersonalDetailsSupportDomainModel(): PersonalDetailsDomainModel
}
