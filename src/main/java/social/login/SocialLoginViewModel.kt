package social.login

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.livedata.SingleLiveEvent
import app.crashlog.DebugLogger.logInfo
import app.provider2.LoginUiState

import social.login3.SocialDelegatesProvider
import social.login3.SocialLoginResult
import social.login3.SocialProvider
import social.login3.SocialProviderType

import kotlinx.coroutines.launch

/**
 * Holds the social login provider delegates and forwards the UI's interaction to them.
 */
class SocialLoginViewModel constructor(
    private val socialLoginDelegatesParameter: SocialDelegatesProvider
) : ViewModel() {

    /**
     * Results of the providers' login interactions.
     */
    val providerResult = MutableLiveData<SingleLiveEvent<SocialLoginResult>>()

    /**
     * Initialized provider delegates, keyed by provider type.
     */
    val delegatesByProvider = MutableLiveData<Map<SocialProviderType, SocialProvider>>()

    val viewState = MutableLiveData<LoginUiState>()

    init {
        // Loading starts at construction, so observers first see Loading and then Loaded.
        initSocialProviders()
    }

    /**
     * Loads the provider delegates, reporting the loading state before and after.
     */
    private fun initSocialProviders() {
        // Runs on the main dispatcher, so both state values are set directly rather than posted.
        viewModelScope.launch {
            viewState.value = LoginUiState.Off
            // The delegates report their login results through providerResult, so it must exist
            // before this call.
            val delegatesProvider = socialLoginDelegatesParameter.initDelegates(providerResult)

            // Publishing the map is what lets forwardActivityResult reach the delegates; results
            // arriving before this line are dropped.
            delegatesByProvider.value = delegatesProvider

            viewState.value = LoginUiState.On
        }
    }

    /**
     * Tell the provider delegate to attempt connection.
     *
     * @param fragment Fragment to connect from.
     * @param delegate delegate provider to connect.
     */
    fun connectToSocialLoginProvider(fragment: Fragment, delegate: SocialProvider) {
        // Each sign-in runs in its own viewModelScope coroutine, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch { delegate.signIn(fragment) }
    }

    /**
     * Forward the activity callbacks to any initialized social login providers.
     *
     * NOTE: takes no action if the delegates are not loaded yet.
     *
     * @param requestCode See SocialProvider.handleActivityResult() for reference
     * @param resultCode See SocialProvider.handleActivityResult() for reference
     * @param data See SocialProvider.handleActivityResult() for reference
     */
    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every loaded delegate receives every result; each one decides from the request code
        // whether it applies.
        delegatesByProvider.value?.let {
            for (delegate in it.values) {
                delegate.handleActivityResult(requestCode, resultCode, data)
            }
        } ?: return
    }

    /**
     * Replaces the providers' result listeners with one that ignores results.
     */
    override fun onCleared() {
        super.onCleared()
        // An empty listener keeps delegates that outlive this view model from pushing results into
        // its LiveData.
        delegatesByProvider.value?.let {
            for (delegate in it) {
                delegate.value.setResultListener { }
            }
        } ?: run {
            logInfo(
                TAG,
                "SocialLoginViewModel cleared before we managed to get providers."
            )
        }
    }
}
