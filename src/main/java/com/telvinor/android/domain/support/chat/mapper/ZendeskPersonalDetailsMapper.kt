/*
 * Converts either the personal-details model or the user-information model into the one
 * personal-details shape used by the Zendesk chat, copying full name, email address and phone
 * number unchanged.
 */
package com.telvinor.android.domain.support.chat.mapper

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.user.model.UserInformationDomainModel
import javax.inject.Inject

/**
 * Has no state, so any injected instance serves both overloads, which are chosen by the argument's
 * static type.
 */
class ZendeskPersonalDetailsMapper @Inject constructor() {
    fun map(domainModel: PersonalDetailsDomainModel) = ZendeskPersonalDetailsDomainModel(
        fullName = domainModel.fullName,
        emailAddress = domainModel.emailAddress,
        phoneNumber = domainModel.phoneNumber
    )

    fun map(domainModel: UserInformationDomainModel) = ZendeskPersonalDetailsDomainModel(
        fullName = domainModel.fullName,
        emailAddress = domainModel.emailAddress,
        phoneNumber = domainModel.phoneNumber
    )
}
