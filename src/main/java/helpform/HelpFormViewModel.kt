/*
 * Runs a help contact form: loadFormData builds the display config and prefilled fields from the
 * session, the config and the caller's initial data, then publishes the form once recent order
 * history arrives. submitForm posts a request into formRequest, whose switchMap sends it and
 * reports analytics. Two outputs exist: getUiState carries Loading, Success or Error for a
 * submission, while getEvents carries FormState screen events such as the form, success and server
 * error messages. loadFormData should run before submitForm, since it sets source, which is sent
 * as the request origin.
 */
package helpform

import help.analytics.HelpArticleRepository
import help.analytics.HelpCentreAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import auth.AuthStateMapper
import auth.AuthStateProvider
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import com.renvalio.helpcentre.ui.form.compose.component.OrderHistoryItemData
import garleren.config.CustomerServiceConfig
import app.datetime.DateFormatter.formatLocalDateTime
import networkerrors.ApiError
import events.HelpEvents
import formmodel.HelpFormInitialData
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportRequestBody as HelpFormRequest
import origin.OrderOrigin
import formnetwork.HelpFormState
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportTicketResponse as SupportRequestResponse
import formstatus.HelpFormStatus
import form.HelpFormDisplayConfig as FormConfig
import form.HelpFormDisplayData as FormData
import form.FormState
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.format.MoneyFormatter
import app.order.api.OrderApi
import app.result.Result
import app.result.getOrDefault
import app.result.map
import app.result.onFailure
import app.result.onSuccess
import submission.HelpFormSubmission

class HelpFormViewModel(
    private val helpFormRepository: HelpFormState,
    private val authStateProvider: AuthStateProvider,
    private val customerServiceConfig: CustomerServiceConfig,
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val moneyFormatter: MoneyFormatter,
    private val jetEventTracker: HelpArticleRepository,
    ordersRepository: OrderApi
) : ViewModel() {

    /**
     * Stays HelpCenter until loadFormData copies the caller's origin, so a submission made without
     * loading sends HelpCenter.
     */
    private var source: OrderOrigin = OrderOrigin.HelpCenter
    /**
     * One mutable instance for the whole ViewModel; loadFormData overwrites its fields and the
     * same object is handed to every ShowContactForm event.
     */
    private val formData = FormData()
    private val helpFormState = MutableLiveData<FormState>()
    private val formRequest = MutableLiveData<HelpFormRequest>()
    /**
     * The submission block runs only while getUiState has an active observer, because switchMap
     * and the liveData builder start their work only when observed; each new request switches to a
     * fresh block.
     */
    private val formStateLiveData: LiveData<DataFlow> = formRequest.switchMap { state ->
        liveData<DataFlow> {
            emit(DataFlow.Loading)

            // Loading is emitted and the click is reported before the network call, so both happen
            // even when the submission fails.
            reportSendEmailClick()

            // onSuccess and onFailure only report analytics, and run then branches on that same
            // result to update the screen.
            helpFormRepository.submit(state).onSuccess {
                reportFormSent()
            }.onFailure {
                reportSubmitError(it)
            }.run {
                when (this) {
                    is Result.Success -> {
                        val response = value.body()
                        // The server's title and body are shown only when both are non-empty;
                        // otherwise the confirmation falls back to the email typed into the
                        // request, then the session email, then an empty string.
                        if (!response?.title.isNullOrEmpty() && !response?.body.isNullOrEmpty()) {
                            helpFormState.value = FormState.SendingSuccess(response?.title.orEmpty(), response?.body.orEmpty())
                        } else {
                            helpFormState.value = FormState.SendingSuccess(
                                email = state.email
                                    ?: AuthStateMapper.session(authStateProvider.currentAuthState())?.email
                                    ?: ""
                            )
                        }
                        HelpFormStatus.setFormSent(true)

                        emit(DataFlow.Success)
                    }
                    is Result.Error -> {
                        // A CustomError carrying a value is shown as a server message through the
                        // event stream and emits no DataFlow.Error, so getUiState's last value
                        // stays Loading in that case.
                        val error = value
                        if (error is ApiError.CustomError && error.value != null) {
                            // The cast assumes the error payload is a support ticket response; any
                            // other payload type throws ClassCastException here.
                            val response = error.value as SupportRequestResponse
                            helpFormState.value = FormState.ShowError(
                                title = response.title.orEmpty(),
                                body = response.body.orEmpty()
                            )
                        } else {
                            emit(DataFlow.Error(error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy, so orders are fetched only on the first loadFormData; once the builder completes it
     * does not rerun, and later calls reuse the same list. A failed fetch yields an empty list
     * through getOrDefault.
     */
    private val orderHistoryItemsLiveData by lazy {
        liveData<ImmutableList<OrderHistoryItemData>> {
            val items = ordersRepository.getOrders()
                .map { orderHistoryResponse ->
                    // Only orders placed within the last 60 days
                    orderHistoryResponse.orders.filter {
                        // An order exactly 60 days old is dropped because isAfter is strict.
                        ZonedDateTime.parse(it.timestamp).isAfter(ZonedDateTime.now().minusDays(60L))
                    }
                }
                .getOrDefault(emptyList())
            // basketSize counts the entries in the basket's item list, and totalPrice is the
            // formatted basket total.
            val titleData = items.map {
                OrderHistoryItemData(
                    id = it.id,
                    name = it.restaurantInfo.displayName,
                    date = it.timestamp.formatLocalDateTime(FormatStyle.SHORT),
                    number = it.friendlyId,
                    basketSize = it.basketInfo.items.size,
                    totalPrice = moneyFormatter.formatPlain(it.basketInfo.total)
                )
            }
            emit(titleData.toImmutableList())
        }
    }

    private fun reportSubmitError(error: ApiError) {
        // The error is put into the labels through its string form, so a label reads "HelpForm_"
        // followed by whatever the error's toString returns.
        jetEventTracker.track(HelpEvents.error("$error", "HelpForm_$error"))
        helpCentreAnalytics.logEventWithLabel(
            "/help",
            "engagement",
            "form_email_renvalio",
            "form_error_%s".format(error)
        )
    }

    private fun reportFormSent() {
        jetEventTracker.track(HelpEvents.formSent())
        helpCentreAnalytics.logEventWithLabel("/help", "engagement", "form_email_renvalio", "form_sent")
    }

    private fun reportSendEmailClick() {
        jetEventTracker.track(HelpEvents.sendEmailClick())
        helpCentreAnalytics.logEventWithLabel("/help", "engagement", "form_email_renvalio", "click_send_email_renvalio")
    }

    fun getUiState(): LiveData<DataFlow> = formStateLiveData

    /**
     * Returns the mutable source itself, so code in the same module can also push states into it.
     */
    internal fun getEvents(): MutableLiveData<FormState> {
        return helpFormState
    }

    fun loadFormData(formInitialData: HelpFormInitialData) {
        // Reset to Empty first, because the contact form is only published later, once the order
        // list is collected.
        helpFormState.value = FormState.Empty

        val userInfo = AuthStateMapper.session(authStateProvider.currentAuthState())

        // The order list wins when it is non-empty; otherwise a single preselected entry is built
        // from queryType and queryName when both are non-blank, and an empty result turns on
        // free-text contact reasons.
        val queryTypes = formInitialData.orderList.ifEmpty {
            if (formInitialData.queryName.isBlank() || formInitialData.queryType.isBlank()) {
                emptyList()
            } else {
                listOf(
                    HelpQueryType(
                        formInitialData.queryType,
                        formInitialData.queryName,
                        true
                    )
                )
            }
        }
        // Personal details are asked for only when the config automates order details and the user
        // is not logged in; a logged-out user types the order number where the market gives its pattern.
        val config = FormConfig(
            isShowingPersonalInformation = customerServiceConfig.isOrderDetailsAutomated &&
                !authStateProvider.isLoggedIn(),
            isFreeTextOrderEnabled = !authStateProvider.isLoggedIn() &&
                customerServiceConfig.helpFormConfig.shouldValidateOrderNumber.isNotEmpty(),
            isFreeTextContactReasonEnabled = queryTypes.isEmpty(),
            orderNumberRegex = customerServiceConfig.helpFormConfig.shouldValidateOrderNumber,
            isLoggedIn = authStateProvider.isLoggedIn(),
            queryTypes = queryTypes
        )

        formData.name = userInfo?.givenName ?: ""
        // Email and phone are prefilled only when tempUser is true; tempUser false clears them,
        // and with no session they fall back to empty.
        formData.email = if (userInfo?.tempUser == false) "" else userInfo?.email.orEmpty()
        formData.phone = if (userInfo?.tempUser == false) "" else userInfo?.phoneNumber.orEmpty()
        formData.orderId = formInitialData.orderIdentifier

        val selectedItem = formInitialData.orderList.firstOrNull { it.selected }

        // The reason falls back from the selected item to the first list item to the raw
        // queryType, with the same order for its display name.
        formData.contactReasonId =
            selectedItem?.id
                ?: formInitialData.orderList.firstOrNull()?.id
                ?: formInitialData.queryType
        formData.contactReason =
            selectedItem?.displayName
                ?: formInitialData.orderList.firstOrNull()?.displayName
                ?: formInitialData.queryName
        source = formInitialData.origin

        // Each call starts another collector that lives until viewModelScope is cancelled.
        // Collecting replays the cached order list, so a repeated call republishes at once with
        // its new config.
        viewModelScope.launch {
            orderHistoryItemsLiveData.asFlow().collect { orderItems ->
                formData.orderNumber =
                    orderItems.firstOrNull { it.id == formData.orderId }?.number ?: ""
                helpFormState.value = FormState.ShowContactForm(config, formData, orderItems)
            }
        }
    }

    fun submitForm(formSubmissionData: HelpFormSubmission) {
        // Session details are used only when the user is logged in and order details are
        // automated.
        val userInfo = if (authStateProvider.isLoggedIn()) {
            if (customerServiceConfig.isOrderDetailsAutomated) {
                AuthStateMapper.session(authStateProvider.currentAuthState())
            } else null
        } else {
            null
        }

        // When order details are not automated, phone, name and email are all sent as null,
        // whatever was typed; otherwise typed values win and session values fill the gaps.
        val contactDetails: String? = if (customerServiceConfig.isOrderDetailsAutomated) {
            formSubmissionData.phone ?: userInfo?.phoneNumber
        } else {
            null
        }

        val name: String? = if (customerServiceConfig.isOrderDetailsAutomated) {
            formSubmissionData.name ?: userInfo?.givenName
        } else {
            null
        }

        val email: String? = if (customerServiceConfig.isOrderDetailsAutomated) {
            formSubmissionData.email ?: userInfo?.email
        } else {
            null
        }

        // postValue can be called from any thread; if several posts arrive before the main thread
        // delivers them, only the last request is submitted.
        formRequest.postValue(
            HelpFormRequest(
                formSubmissionData.orderId,
                queryType = formSubmissionData.subject,
                contactReason = formSubmissionData.description,
                body = formSubmissionData.message,
                name = name,
                email = email,
                phone = contactDetails,
                origin = source.value
            )
        )
    }
}
