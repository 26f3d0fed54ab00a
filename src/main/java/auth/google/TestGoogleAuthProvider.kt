/*
 * Opens a test activity, named by its class string, in place of Google sign-in. signIn builds an
 * explicit intent against the application context and starts it without asking for a result.
 * handleActivityResult therefore claims no results, and the listener passed to setResultListener
 * is only stored.
 */
package auth.google

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import app.livedata.SingleLiveEvent
import social.login3.SocialLoginResult

object TestGoogleAuthProvider : AuthProvider() {

    private const val AUTH_TEST_GOOGLE_ACTIVITY =
            "com.renvalio.authorization.ui.platform.TestGoogleActivity"

    override suspend fun signIn(fragment: Fragment) {
        val intent = Intent()
        // requireActivity throws IllegalStateException if the fragment is not attached.
        intent.component = ComponentName(
                fragment.requireActivity().applicationContext,
                AUTH_TEST_GOOGLE_ACTIVITY
        )
        fragment.startActivity(intent)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    private var resultHandler: (SingleLiveEvent<SocialLoginResult>) -> Unit = {}

    override fun setResultListener(b: (SingleLiveEvent<SocialLoginResult>) -> Unit) {
        resultHandler = b
    }
}
