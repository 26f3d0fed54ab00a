/*
 * Hooks the shared address search screen into the order flow dependency graph. It handles an
 * invalid token by logging the user out and showing a login-failed alert, and passes every other
 * request error to the base class.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.locationui.BaseAddressSearchFragment
import javax.inject.Inject

class AddressSearchFragment : BaseAddressSearchFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate; because of the safe call, a missing component
        // leaves viewModelFactory uninitialized, and reading it then throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun handleRequestError(error: RequestError) {
        if (error.errorCode == RequestErrorType.TOKEN_INVALID.value) {
            LegacyTools.getInstance().logoutUser(activity)
            TakeawayAlertDialog(requireActivity())
                    .setTitle("takeaway", "dialog", "notification_title")
                    .setMessage("takeaway", "login_dialog", "login_failed")
                    .setOkButtonAsPositive()
                    .show()
        } else {
            super.handleRequestError(error)
        }
    }
}
