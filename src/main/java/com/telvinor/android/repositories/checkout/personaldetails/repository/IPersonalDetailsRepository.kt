/*
 * Read and write contract for checkout personal details. The setters return a Boolean meant to
 * report whether the save succeeded, while clearPersonalDetails reports nothing.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository

import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel

interface IPersonalDetailsRepository {
    fun getPersonalDetails(): PersonalDetailsDataModel
    fun setPersonalDetails(personalDetails: PersonalDetailsDataModel): Boolean
    fun setFullName(fullName: String): Boolean
    fun setEmailAddress(emailAddress: String): Boolean
    fun setPhoneNumber(phoneNumber: String): Boolean
    fun clearPersonalDetails()
}
