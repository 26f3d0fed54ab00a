/*
 * Drives the assistant overview screen for one order. setArguments must run before init, because
 * the lateinit order number and referral screen are read by init and by the click handlers. init
 * loads the assistant content and maps it into Loading, Success or Error. It records an analytics
 * event for Success or Error, then publishes the model. The mapped model carries callbacks into
 * this view model. Item clicks feed navigateToDetailScreen, and the two error actions feed
 * actionUiModel. fallbackToEmail also posts to actionUiModel when a country is found.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.usecase.GetAssistantContent
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("LongParameterList", "TooManyFunctions")
class AssistantOverviewViewModel @Inject constructor(
    private val getCountry: GetCountry,
    private val getAssistantContent: GetAssistantContent,
    private val getHelpCenterUrl: GetHelpCenterUrl,
    private val getLastChatSession: GetLastChatSession,
    private val updateLastChatSession: UpdateLastChatSession,
    private val getZendeskConfiguration: GetZendeskConfiguration,
    private val analyticsInteractor: AssistantAnalyticsInteractor,
    private val uiMapper: AssistantOverviewUiMapper,
    private val actionMapper: AssistantActionUiMapper,
) : ViewModel() {

    /**
     * init sets Loading at once, then replaces it with the mapped result posted from its
     * coroutine.
     */
    val uiModel: LiveData<AssistantOverviewUiModel> = MutableLiveData()

    val close: LiveData<Unit> = SingleLiveEvent()

    /**
     * Carries the chosen contact reason; clearNavigationData posts null to reset it.
     */
    val navigateToDetailScreen: LiveData<AssistantContactReasonsDomainModel?> = SingleLiveEvent()

    val actionUiModel: LiveData<AssistantActionUiModel?> = SingleLiveEvent()

    /**
     * Read by init, contactUs, fallbackToEmail and onNewChatSession, so reading it before
     * setArguments throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var orderNumber: String

    private lateinit var restaurantId: String

    /**
     * Stays false unless setArguments says otherwise; it is only passed on to the contact-us
     * mapping.
     */
    private var isScooberRestaurant: Boolean = false

    /**
     * Only read when the assistant-link tracking call runs inside init.
     */
    private lateinit var referralScreen: String

    fun setArguments(
        orderNumber: String,
        referralScreen: String,
        restaurantId: String,
        isScooberRestaurant: Boolean,
    ) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.restaurantId = restaurantId
        this.isScooberRestaurant = isScooberRestaurant
        // Analytics receives the order number here, ahead of the events that init and the handlers
        // send.
        analyticsInteractor.init(orderNumber)
    }

    fun init() {
        // value is set synchronously so Loading appears before the coroutine runs; the final
        // result arrives through postValue.
        uiModel.mutable.value = AssistantOverviewUiModel.Loading
        viewModelScope.launch {
            val result = getAssistantContent.execute(GetAssistantContent.Parameters(orderNumber))

            // A failed result becomes null, which is still tracked and still handed to the mapper.
            val assistantResult = result.getSuccessValueOrNull()
            trackHasClickedCustomerSupportLinkToAssistant(assistantResult)

            // Function references let the UI model call these private handlers without exposing
            // them.
            val assistantOverviewUiModel = uiMapper.map(
                domainModel = assistantResult,
                itemClickAction = ::openDetailScreen,
                errorPrimaryAction = ::openHelpCenter,
                errorSecondaryAction = ::contactUs,
            )

            // Loading produces no analytics event.
            when (assistantOverviewUiModel) {
                is AssistantOverviewUiModel.Success -> analyticsInteractor.onContactReasonsListPresentation()
                is AssistantOverviewUiModel.Error -> analyticsInteractor.onErrorScreenPresentation()
                AssistantOverviewUiModel.Loading -> Unit
            }

            uiModel.mutable.postValue(assistantOverviewUiModel)
        }
    }

    fun close() {
        viewModelScope.launch {
            close.mutable.postValue(Unit)
        }
    }

    private fun openDetailScreen(item: AssistantContactReasonsDomainModel) {
        viewModelScope.launch {
            // The reason is tracked by its nested name before the navigation event is posted.
            analyticsInteractor.onContactReasonSelected(item.name.name)
            navigateToDetailScreen.mutable.postValue(item)
        }
    }

    fun clearNavigationData() {
        viewModelScope.launch {
            navigateToDetailScreen.mutable.postValue(null)
        }
    }

    private fun openHelpCenter() {
        viewModelScope.launch {
            analyticsInteractor.onErrorScreenVisitHelpCenterClicked()

            // If the URL lookup fails, nothing is posted, so the click only produces the analytics
            // event.
            getHelpCenterUrl.execute()
                .successValue()
                ?.let { actionUiModel.mutable.postValue(actionMapper.mapHelpCenterUiModel(url = it)) }
        }
    }

    private fun contactUs() {
        viewModelScope.launch {
            // Both lookups run before the check; a null last chat session is passed through to the
            // mapper unchanged.
            val zendeskConfiguration = getZendeskConfiguration.execute().successValue()
            val lastChatSession = getLastChatSession.execute().getSuccessValueOrNull()

            // Without a configuration, neither analytics nor any action is sent, even when a chat
            // session exists.
            zendeskConfiguration?.let {
                // The flag reports whether Zendesk credentials are present in the configuration.
                analyticsInteractor.onErrorScreenContactUsClicked(it.zendeskCredentials != null)

                actionUiModel.mutable.postValue(
                    actionMapper.mapContactUsUiModel(
                        domainModel = it,
                        orderNumber = orderNumber,
                        lastChatSession = lastChatSession,
                        isScooberRestaurant = isScooberRestaurant,
                    ),
                )
            }
        }
    }

    fun fallbackToEmail() {
        viewModelScope.launch {
            // When no country is returned, nothing is posted.
            getCountry.execute()?.let { country ->
                actionUiModel.mutable.postValue(
                    actionMapper.mapEmailSupportUiModel(
                        orderReference = orderNumber,
                        emailAddress = country.customerSupportEmailAddress,
                    ),
                )
            }
        }
    }

    @VisibleForTesting
    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            // Null tags skip the update, while an empty list is still stored together with the
            // order number.
            tags?.let { updateLastChatSession.execute(UpdateLastChatSession.Parameters(session = ChatSessionDomainModel(orderNumber, tags))) }
        }
    }

    /**
     * When the content failed to load, the order type, status and ETA-exceeded values are all sent
     * as null alongside the referral screen.
     */
    private fun trackHasClickedCustomerSupportLinkToAssistant(result: AssistantDomainModel?) {
        analyticsInteractor.trackHasClickedCustomerSupportLinkToAssistant(
            referralScreen,
            result?.orderType,
            result?.orderStatus,
            result?.etaExceeded,
        )
    }
}
