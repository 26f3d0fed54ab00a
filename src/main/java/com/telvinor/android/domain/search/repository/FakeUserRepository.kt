/*
 * Reports a user who is always logged in, with a fixed email and full name. The support model
 * repeats that same name and email and adds a phone number. It is built fresh on each call and is
 * never null.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.user.model.UserInformationDomainModel
import com.telvinor.android.domain.user.repository.UserRepository

object FakeUserRepository : UserRepository {
    override fun getIsLoggedIn() = true

    override fun getEmail(): String = "dev@sample.example"

    override fun getFullName(): String = "Sample Developer"

    override fun getUserInformationSupportDomainModel(): UserInformationDomainModel = UserInformationDomainModel(
        name = "Sample Developer",
        email = "dev@sample.example",
        phoneNumber = "123",
    )
}
