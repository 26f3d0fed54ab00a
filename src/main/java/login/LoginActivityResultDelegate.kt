package login

import android.app.Activity
import android.content.Intent
import help.intent.LoginResultListener
import javax.inject.Inject

/** Hands the result of the login screen opened from the help centre to the registered listener. */
class LoginActivityResultDelegate @Inject constructor() {

    private var listener: LoginResultListener = LoginResultListener.empty()

    fun register(listener: LoginResultListener) {
        this.listener = listener
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            listener.refresh()
        }
    }

    companion object {
        /** The request code the help centre opens the login screen with. */
        const val LOGIN_REQUEST_CODE = 13613
    }
}
