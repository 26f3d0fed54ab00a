/*
 * Serves both the checkout personal details contract and the domain repository from one local data
 * source. Reads pass straight through. Each single-field setter reads the stored model, copies it
 * with one field changed and saves all three fields back. Clearing overwrites every field with an
 * empty string.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel

import javax.inject.Inject

class PersonalDetailsRepository @Inject constructor(
    private val localDataSource: PersonalDetailsLocalDataSource
) : IPersonalDetailsRepository,
    com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository {

    override fun getPersonalDetails(): PersonalDetailsDataModel = localDataSource.get()
    override fun setPersonalDetails(personalDetails: PersonalDetailsDataModel): Boolean =
        localDataSource.set(personalDetails)

    /**
     * Read-copy-save: stored (Ann, a@x, 123) becomes (Bea, a@x, 123), and the untouched fields are
     * written again, so a failed save of any of them makes this return false.
     */
    override fun setFullName(fullName: String): Boolean {
        val currentData = localDataSource.get()
        val updatedData = currentData.copy(fullName = fullName)
        return localDataSource.set(updatedData)
    }

    /**
     * Same read-copy-save pattern as setFullName, changing only the email address.
     */
    override fun setEmailAddress(emailAddress: String): Boolean {
        val currentData = localDataSource.get()
        val updatedData = currentData.copy(emailAddress = emailAddress)
        return localDataSource.set(updatedData)
    }

    /**
     * Same read-copy-save pattern, changing only the phone number.
     */
    override fun setPhoneNumber(phoneNumber: String): Boolean {
        val currentData = localDataSource.get()
        val updatedData = currentData.copy(phoneNumber = phoneNumber)
        return localDataSource.set(updatedData)
    }

    /**
     * Saves empty strings rather than deleting entries, so a later get returns three empty fields;
     * the save result is ignored.
     */
    override fun clearPersonalDetails() {
        localDataSource.set(
            PersonalDetailsDataModel(
                fullName = "",
                emailAddress = "",
                phoneNumber = ""
            )
        )
    }

    /**
     * Arguments are passed by position, so their order must match the PersonalDetailsDomainModel
     * constructor.
     */
    override fun getPersonalDetailsSupportDomainModel(): PersonalDetailsDomainModel {
        with(localDataSource.get()) {
            return PersonalDetailsDomainModel(
                fullName,
                emailAddress,
                phoneNumber
            )
        }
    }

}
