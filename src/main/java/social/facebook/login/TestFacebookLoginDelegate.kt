/*
 * Stands in for the Facebook delegate by opening a separate test activity instead of calling the
 * SDK. It stores a listener but delivers no result itself.
 */
package social.facebook.login

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import app.livedata.SingleLiveEvent
import social.login3.SocialLoginResult

object TestFacebookLoginDelegate : AbstractSocialLoginDelegate() {

    private object NoOpResultHandler {
        @Suppress("UNUSED_PARAMETER")
        fun acceptResult(result: SingleLiveEvent<out SocialLoginResult>) = Unit
    }

    private var resultHandler: (SingleLiveEvent<out SocialLoginResult>) -> Unit = NoOpResultHandler::acceptResult

    /**
     * The explicit component uses the application context's package, so that class must be
     * declared in this app.
     */
    override suspend fun signIn(fragment: Fragment) {
        val intent = Intent().apply {
            component = ComponentName(
                fragment.requireActivity().applicationContext,
                "com.renvalio.authorization.ui.platform.TestFacebookActivity"
            )
        }

        fragment.startActivity(intent)
    }

    /**
     * Returns false for every request, so no activity result is treated as handled here.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun setResultListener(listener: (SingleLiveEvent<out SocialLoginResult>) -> Unit) {
        resultHandler = listener
    }
}
