/*
 * Declares a view model for a personal information screen: an integer toast message, a checked
 * flag, a client id, the country, an error, the user's email and a logged-in event, plus methods
 * to read and set a subscription and an init that takes separate logged-in and logged-off emails.
 */
package com.telvinor.android.core.personalinformation

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent

interface IPersonalInformationViewModel {
    val toastMessage: LiveData<Int?>
    val checked: LiveData<Boolean?>
    val clientId: LiveData<String?>
    val personalInformationError: LiveData<RequestError?>
    val currentCountry: LiveData<Country?>
    var userEmail: String
    val isUserLoggedIn: SingleLiveEvent<Boolean >

    fun getSubscription()
    fun setSubscription(subscribe: Boolean)
    fun init(loggedInEmail: String, loggedOffEmail: String)
}
