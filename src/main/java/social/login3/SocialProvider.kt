/*
 * Base for each login delegate: it starts sign-in from a fragment, takes activity results, and
 * reports outcomes through a listener.
 */
package social.login3

import android.content.Intent
import androidx.fragment.app.Fragment
import app.livedata.SingleLiveEvent

abstract class SocialProvider {
    abstract suspend fun signIn(fragment: Fragment)

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    abstract fun setResultListener(listener: (SingleLiveEvent<SocialLoginResult>) -> Unit)
}
