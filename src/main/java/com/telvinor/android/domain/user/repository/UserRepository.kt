/*
 * Gives access to the logged-in state and the stored details of the current user.
 */
package com.telvinor.android.domain.user.repository

import com.telvinor.android.domain.user.model.UserInformationDomainModel

interface UserRepository {

    fun getIsLoggedIn(): Boolean
    fun getEmail(): String
    fun getFullName(): String
    fun getUserInformationSupportDomainModel(): UserInformationDomainModel?
}
