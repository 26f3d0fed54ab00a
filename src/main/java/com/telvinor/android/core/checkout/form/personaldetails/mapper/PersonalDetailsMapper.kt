/*
 * Converts personal details between the domain PersonalDetails, whose fields wrap text in
 * FullName, EmailAddress and PhoneNumber, and the plain-string PersonalDetailsDataModel held by
 * the repository. The use cases in this package map through it on reads and saves.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel
import javax.inject.Inject

class PersonalDetailsMapper @Inject constructor() {
    /**
     * Copies each field's text one to one without checking it, so unvalidated input is stored
     * exactly as given.
     */
    fun mapToDataModel(personalDetails: PersonalDetails): PersonalDetailsDataModel {
        return PersonalDetailsDataModel(
            fullName = personalDetails.fullName.text,
            emailAddress = personalDetails.emailAddress.text,
            phoneNumber = personalDetails.phoneNumber.text
        )
    }

    fun mapToDomainModel(personalDetailsDataModel: PersonalDetailsDataModel): PersonalDetails {
        return PersonalDetails(
            fullName = FullName(personalDetailsDataModel.fullName),
            emailAddress = EmailAddress(personalDetailsDataModel.emailAddress),
            phoneNumber = PhoneNumber(personalDetailsDataModel.phoneNumber)
        )
    }
}
