/*
 * Converts the network result into domain data, treating the email as resent only when
 * entity.result equals the string "1". A missing entity or result maps to false. Any exception
 * thrown while building the data is logged and yields null instead of propagating.
 */
package com.telvinor.android.repositories.verifyaccount.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.verifyaccount.model.ResendVerificationEmailData
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult

import javax.inject.Inject

class ResendVerificationEmailMapper @Inject constructor() :
    DataMapper<ResendVerificationEmailRequestResult, ResendVerificationEmailData> {
    override fun mapToDomain(data: ResendVerificationEmailRequestResult): ResendVerificationEmailData? {
        return try {
            ResendVerificationEmailData(
                data.entity?.result?.equals("1") ?: false
            )
        } catch (error: Throwable) {
            TakeawayLog.log(error)
            null
        }
    }

    override fun mapToData(domain: ResendVerificationEmailData): ResendVerificationEmailRequestResult {
        TODO("Not yet implemented")
    }
}
