package social.login3

import androidx.lifecycle.n0_2
import app.livedata.SingleLiveEvent

interface SocialDelegatesProvider {
    /**
     * Returns one provider per type the config lists and the device supports.
     */
    suspend fun initDelegates(socialLoginResultEvent: n0_2<SingleLiveEvent<SocialLoginResult>>): Map<SocialProviderType, SocialProvider>
}
