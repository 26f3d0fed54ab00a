/*
 * Returns a fixed personal-details model with a name, email and phone number, building a new
 * instance on each call. Although the return type is nullable, this object never returns null.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository

object FakePersonalDetailsRepository : PersonalDetailsRepository {
    override fun getPersonalDetailsSupportDomainModel(): PersonalDetailsDomainModel? = PersonalDetailsDomainModel(
        name = "Sample Developer",
        email = "dev@sample.example",
        phoneNumber = "123",
    )
}
