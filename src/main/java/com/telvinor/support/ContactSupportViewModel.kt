/*
 * Drives a contact-support screen. The caller first stores order and restaurant arguments with
 * setArguments. startCustomerSupport then loads the last chat session, the restaurant and the
 * support type, maps them to a UI model and posts Loading followed by Success. fallbackToEmail
 * posts a model built without any fetched data. onNewChatSession records the chat tags against the
 * current order. All three public actions send an analytics event that reads referralScreen.
 */
package com.telvinor.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderType
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetSupportType
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.support.mapper.CustomerSupportUiMapper
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactSupportViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val dispatchers: CoroutineContextProvider,
    private val getSupportType: GetSupportType,
    private val getLastChatSession: GetLastChatSession,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val updateLastChatSession: UpdateLastChatSession,
    private val customerSupportUiMapper: CustomerSupportUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only as LiveData; every write goes through mutable() and postValue, so values
     * can be posted from any thread.
     */
    val customerSupportUiModel: LiveData<UiState<CustomerSupportUiModel>> = SingleLiveEvent()
    var orderReference: String? = null
    /**
     * Being lateinit, reading it before setArguments throws UninitializedPropertyAccessException,
     * and every tracking call reads it.
     */
    lateinit var referralScreen: AnalyticsClickedSupportLink.ReferralScreen

    fun setArguments(
        orderNumber: String?,
        restaurantId: String?,
        orderMode: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen
    ) {
        // Values are only stored here; startCustomerSupport and the tracking calls read them
        // later, so calling this again changes later requests.
        this.orderReference = orderNumber
        this.restaurantId = restaurantId
        this.referralScreen = referralScreen
        this.orderMode = orderMode
    }

    var restaurantId: String? = null
    var orderMode: String? = null

    fun startCustomerSupport() {
        viewModelScope.launch {
            // Loading is posted before any fetch, so observers see it first and Success replaces
            // it when mapping finishes.
            customerSupportUiModel.mutable().postValue(UiState.Loading())

            // This runs on the launch's own dispatcher rather than the io one used below; a failed
            // result becomes null.
            val lastChatSession = getLastChatSession.execute().getSuccessValueOrNull()

            // This is null when restaurantId is null or when the menu call yields no success
            // value.
            val restaurant = withContext(dispatchers.io) {
                restaurantId?.let {
                    getMenuAndRestaurant.execute(
                        MenuParameters(it, language),
                        true
                    ).successValue()?.restaurant
                }
            }

            val supportType = withContext(dispatchers.io) {
                getSupportType.execute(
                    GetSupportType.Parameters(
                        orderNumber = orderReference,
                        restaurantId = restaurantId,
                        orderMode = orderMode
                    )
                ).successValue()
            }

            // The boolean is true only when a restaurant loaded and its orderType is SCOOBER; a
            // missing restaurant gives false. The local name shadows the property, hence the
            // qualified reference below.
            val customerSupportUiModel = customerSupportUiMapper.mapToUiModel(
                orderReference,
                supportType,
                lastChatSession,
                restaurant?.let { it.orderType == OrderType.SCOOBER } ?: false,
                country
            )

            this@ContactSupportViewModel.customerSupportUiModel.mutable()
                .postValue(UiState.Success(customerSupportUiModel))

            // Only an email outcome is tracked here, with a fixed reason string; other models send
            // no event from this method.
            when (customerSupportUiModel) {
                is CustomerSupportUiModel.EmailSupportUiModel -> {
                    trackHasClickedCustomerSupportLink(
                        AnalyticsClickedSupportLink.SupportType.EMAIL,
                        "Assistant and Zendesk chat not available"
                    )
                }
                else -> Unit
            }
        }
    }

    fun fallbackToEmail(errorMessage: String? = null) {
        // The nulls and false mean the model depends only on orderReference and country; the event
        // is tracked as EMAIL with the caller's message.
        val customerSupportUiModel = customerSupportUiMapper.mapToUiModel(
            orderReference, null, null, false, country
        )
        this.customerSupportUiModel.mutable().postValue(UiState.Success(customerSupportUiModel))
        trackHasClickedCustomerSupportLink(AnalyticsClickedSupportLink.SupportType.EMAIL, errorMessage)
    }

    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            trackHasClickedCustomerSupportLink(
                AnalyticsClickedSupportLink.SupportType.CHAT
            )
            // The click is tracked even for null tags, but the session is saved only when tags
            // exist, keyed by the orderReference current at that moment.
            tags?.let {
                updateLastChatSession.execute(
                    UpdateLastChatSession.Parameters(
                        ChatSessionDomainModel(orderReference, tags)
                    )
                )
            }
        }
    }

    private fun trackHasClickedCustomerSupportLink(
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorMessage: String? = null
    ) {
        trackingManager.trackHasClickedCustomerSupportLink(
            analyticsTitleManager.hasClickedCustomerSupportLink,
            orderReference,
            referralScreen,
            supportType,
            errorMessage
        )
    }
}
