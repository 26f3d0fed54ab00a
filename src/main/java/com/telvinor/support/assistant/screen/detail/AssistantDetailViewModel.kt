/*
 * Drives the detail screen for one support contact reason: it stores the order arguments, builds
 * the screen model from a contact-reason domain model and turns user taps into action models for
 * the view to carry out. setArguments must run before init and the action handlers, because
 * orderNumber and the phone-call flag are read from there. init sets contactReasonName, which the
 * analytics calls use. The email, help center, chat and restaurant-call handlers log analytics,
 * then post a model to actionUiModel. Chat needs setupZendeskCredentials to have posted first,
 * since openChat forwards whatever zendeskSetupUiModel holds at that moment.
 */
package com.telvinor.support.assistant.screen.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel
import com.telvinor.support.assistant.screen.overview.mutable
import kotlinx.coroutines.launch
import javax.inject.Inject

class AssistantDetailViewModel @Inject constructor(
    private val getCountry: GetCountry,
    private val getHelpCenterUrl: GetHelpCenterUrl,
    private val getZendeskConfiguration: GetZendeskConfiguration,
    private val getLastChatSession: GetLastChatSession,
    private val updateLastChatSession: UpdateLastChatSession,
    private val analyticsInteractor: AssistantAnalyticsInteractor,
    private val actionMapper: AssistantActionUiMapper,
    private val uiMapper: AssistantDetailUiMapper
) : ViewModel() {

    /**
     * Set by setArguments; reading it earlier, as openEmail, onNewChatSession and
     * setupZendeskCredentials do, throws UninitializedPropertyAccessException.
     */
    private lateinit var orderNumber: String
    private var isPhoneCallAvailable: Boolean = true
    /**
     * Derived in init from the first action only; its true default lasts only until init's
     * coroutine runs.
     */
    private var isRestaurantNumberAvailable: Boolean = true
    private var isScooberRestaurant: Boolean = false
    /**
     * Set by init; openEmail is public and reads it, so calling openEmail before init throws.
     */
    private lateinit var contactReasonName: String

    val uiModel: LiveData<AssistantDetailUiModel> = MutableLiveData()
    val actionUiModel: LiveData<AssistantActionUiModel> = SingleLiveEvent()
    val zendeskSetupUiModel: LiveData<AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel> = SingleLiveEvent()
    val navigateUp: LiveData<Unit> = SingleLiveEvent()
    /**
     * Written by setAgentsAvailability and read once by init when building uiModel; a later change
     * does not rebuild the model.
     */
    var isAgentAvailable: LiveData<Boolean> = SingleLiveEvent()

    fun setArguments(orderNumber: String, isPhoneCallAvailable: Boolean, isScooberRestaurant: Boolean) {
        this.orderNumber = orderNumber
        this.isPhoneCallAvailable = isPhoneCallAvailable
        this.isScooberRestaurant = isScooberRestaurant
        analyticsInteractor.init(orderNumber)
    }

    fun init(domainModel: AssistantContactReasonsDomainModel) {
        contactReasonName = domainModel.name.name
        viewModelScope.launch {
            // Only the first action is checked: with actions empty, or its restaurantPhoneNumber
            // null, this is false, otherwise true.
            isRestaurantNumberAvailable = domainModel.actions.firstOrNull()?.restaurantPhoneNumber != null
            analyticsInteractor.onContactReasonPresentation(contactReasonName, isRestaurantNumberAvailable)

            // isAgentAvailable.value is read when the coroutine runs, and null counts as false.
            // postValue hands values to the main thread later, so an availability posted just
            // before may not be seen yet.
            uiModel.mutable().postValue(
                uiMapper.map(
                    model = domainModel,
                    isPhoneCallAvailable = isPhoneCallAvailable,
                    isLiveChatAvailable = isAgentAvailable.value ?: false,
                    openEmail = { openEmail() },
                    openHelpCenter = { openHelpCenter() },
                    openChat = { openChat() },
                    callRestaurant = { callRestaurant() }
                )
            )
        }
    }

    fun previous() {
        viewModelScope.launch {
            navigateUp.mutable().postValue(Unit)
            // Clears the detail model after asking to navigate up, so a returning screen does not
            // show the old contact reason. callRestaurant does nothing if it runs after this.
            uiModel.mutable().postValue(null)
            analyticsInteractor.onContactReasonsListPresentation()
        }
    }

    private fun openChat() {
        viewModelScope.launch {
            // The second argument marks this as the chat path, while openEmail passes false.
            analyticsInteractor.onContactUsClicked(contactReasonName, true, isRestaurantNumberAvailable)
            // Forwards the value held now, which is null if setupZendeskCredentials has not posted
            // yet or posted null.
            actionUiModel.mutable().postValue(zendeskSetupUiModel.value)
        }
    }

    fun openEmail() {
        viewModelScope.launch {
            analyticsInteractor.onContactUsClicked(contactReasonName, false, isRestaurantNumberAvailable)
            // With no country, analytics are still logged but nothing is posted.
            getCountry.execute()?.let { country ->
                actionUiModel.mutable().postValue(
                    actionMapper.mapEmailSupportUiModel(
                        orderReference = orderNumber,
                        emailAddress = country.customerSupportEmailAddress
                    )
                )
            }
        }
    }

    private fun openHelpCenter() {
        viewModelScope.launch {
            analyticsInteractor.onVisitHelpCenterClicked(reason = contactReasonName)
            // A failed URL lookup posts nothing, though the analytics event above has already been
            // sent.
            getHelpCenterUrl.execute().successValue()?.let { helpCenterUrl ->
                val helpCenterUiModel = actionMapper.mapHelpCenterUiModel(helpCenterUrl)
                actionUiModel.mutable().postValue(helpCenterUiModel)
            }
        }
    }

    private fun callRestaurant() {
        // Does nothing if called before init has posted a model, since uiModel.value is null until then.
        // It is reachable only from the callClicked handler built in init, so the first post has
        // normally landed.
        uiModel.value?.restaurantPhoneNumber?.let { phoneNumber ->
            viewModelScope.launch {
                // Unlike the other handlers, the click is logged only when a phone number exists.
                analyticsInteractor.onCallRestaurantClicked(contactReasonName)
                val phoneCallUiModel = actionMapper.mapPhoneCallUiModel(phoneNumber = phoneNumber)
                actionUiModel.mutable().postValue(phoneCallUiModel)
            }
        }
    }

    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            // Null tags skip the update; an empty list is still saved against orderNumber.
            if (tags != null) {
                updateLastChatSession.execute(UpdateLastChatSession.Parameters(ChatSessionDomainModel(orderNumber, tags)))
            }
        }
    }

    fun setupZendeskCredentials() {
        viewModelScope.launch {
            // A failed lookup leaves lastSessionId null, which is passed to the mapper as is.
            val lastSessionId = getLastChatSession.execute().successValueOrNull
            val zendeskConfigurationDomainModel = getZendeskConfiguration.execute().successValue()
            // Posts null when the configuration call fails or lacks either personal details or
            // credentials; a chat model is built only when both are present.
            zendeskSetupUiModel.mutable().postValue(
                zendeskConfigurationDomainModel?.zendeskPersonalDetails?.let { zendeskPersonalDetails ->
                    zendeskConfigurationDomainModel.zendeskCredentials?.let { zendeskCredentials ->
                        actionMapper.mapZendeskChatUiModel(
                            orderNumber = orderNumber,
                            personalDetails = zendeskPersonalDetails,
                            credentials = zendeskCredentials,
                            lastChatSession = lastSessionId,
                            isScooberRestaurant = isScooberRestaurant
                        )
                    }
                }
            )
        }
    }

    fun setAgentsAvailability(available: Boolean) {
        // Uses postValue, so this can run from any thread; init sees the value only after it has
        // been delivered.
        isAgentAvailable.mutable().postValue(available)
    }
}
