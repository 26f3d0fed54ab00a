/*
 * Converts a registration result from the service into UserRegistrationData, copying the id,
 * names, email and token across. Any exception is logged and makes mapToDomain return null instead
 * of propagating.
 */
package com.telvinor.android.repositories.userregistration.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.userregistration.UserRegistrationData
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import javax.inject.Inject

class UserRegistrationMapper @Inject constructor() : DataMapper<UserRegistrationRequestResult, UserRegistrationData> {
    override fun mapToData(domain: UserRegistrationData): UserRegistrationRequestResult {
        TODO("Not yet implemented")
    }

    override fun mapToDomain(data: UserRegistrationRequestResult): UserRegistrationData? {
        return try {
            val id = data.id
            val firstName = data.firstName
            val lastName = data.lastName
            // A null email throws here and ends in the catch below, so the whole mapping yields
            // null.
            val email = data.email!!
            val token = data.token
            // Only the exact string "1" counts as verified; "0", "true" or null all give false.
            val accountVerified = data.accountVerified == "1"

            UserRegistrationData(id, firstName, lastName, email, token, accountVerified)
        } catch (ex: Throwable) {
            TakeawayLog.log(ex)
            null
        }
    }
}
