/*
 * Stores and loads checkout personal details as three separate Prefs.PersonalDetails entries, one
 * per field. set saves full name, email and phone in that order, and get rebuilds a model from the
 * values those entries currently hold.
 */
package com.telvinor.android.repositories.checkout.personaldetails.datasource

import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel
import com.telvinor.android.repositories.sharedprefs.Prefs

import javax.inject.Inject

class PersonalDetailsLocalDataSource @Inject constructor() {
    fun set(personalDetails: PersonalDetailsDataModel): Boolean = with(Prefs.PersonalDetails) {
        // Because && short-circuits, a failed save stops the later saves and returns false, while
        // fields saved before it keep their new values.
        fullName.saveWithConfirm(personalDetails.fullName) &&
                emailAddress.saveWithConfirm(personalDetails.emailAddress) &&
                phoneNumber.saveWithConfirm(personalDetails.phoneNumber)
    }

    fun get(): PersonalDetailsDataModel = with(Prefs.PersonalDetails) {
        PersonalDetailsDataModel(
            fullName = fullName.get(),
            emailAddress = emailAddress.get(),
            phoneNumber = phoneNumber.get()
        )
    }
}
