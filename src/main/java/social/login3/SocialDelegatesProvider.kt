/*
 * Contract for building the provider-to-delegate map wired to the given result event.
 */
package social.login3

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent

interface SocialDelegatesProvider {
    suspend fun initDelegates(socialLoginResultEvent: MutableLiveData<SingleLiveEvent<SocialLoginResult>>): Map<SocialProviderType, SocialProvider>
}
