package ui.helpform.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvalio.helpcentre.ui.form.compose.component.OrderHistoryItemData
import form.ErrorCode
import form.FormState
import form.HelpFormDisplayConfig
import form.HelpFormDisplayData
import formmodel.HelpFormInitialData
import helpcentre.res.StringIds
import helpform.DataFlow
import helpform.HelpFormViewModel
import kotlinx.collections.immutable.ImmutableList
import submission.HelpFormSubmission

/**
 * The help form screen: loads the form for [initialData], then shows the form, its sending progress, and the
 * confirmation or error that the submission ends with; [onClose] leaves the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpFormScreen(viewModel: HelpFormViewModel, initialData: HelpFormInitialData, onClose: () -> Unit) {
    LaunchedEffect(initialData) { viewModel.loadFormData(initialData) }
    val state by viewModel.getEvents().observeAsState(FormState.Empty)
    // Observing the submission state is what runs a submitted request.
    val submitState by viewModel.getUiState().observeAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(StringIds.help_form_title)) },
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            when (val current = state) {
                is FormState.ShowContactForm -> if (submitState == DataFlow.Loading) {
                    HelpFormLoading()
                } else {
                    HelpForm(current.formConfig, current.formData, submitState as? DataFlow.Error, current.orderList, Modifier) {
                        viewModel.submitForm(it)
                    }
                }
                is FormState.SendingSuccess -> HelpFormMessage(
                    current.title.ifEmpty { stringResource(StringIds.help_form_label_success_title) },
                    current.body.ifEmpty { stringResource(StringIds.help_form_label_success_text) },
                )
                is FormState.ShowError -> HelpFormMessage(
                    current.title.ifEmpty { stringResource(current.errorCode.titleResId) },
                    current.body.ifEmpty { stringResource(current.errorCode.textResId) },
                )
                else -> HelpFormLoading()
            }
        }
    }
}

/** The form: contact details (when asked for), the order, the contact reason and the message, and the send button. */
@Composable
fun HelpForm(
    config: HelpFormDisplayConfig,
    formData: HelpFormDisplayData,
    error: DataFlow.Error?,
    orders: ImmutableList<OrderHistoryItemData>,
    modifier: Modifier = Modifier,
    onSubmit: (HelpFormSubmission) -> Unit,
) {
    var orderId by rememberSaveable { mutableStateOf(formData.orderId) }
    var reasonId by rememberSaveable { mutableStateOf(formData.contactReasonId) }
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (config.isShowingPersonalInformation) {
            HelpFormField(StringIds.help_form_label_name, formData.name, formData.nameHasError.value) { formData.name = it }
            HelpFormField(StringIds.help_form_label_email, formData.email, formData.emailHasError.value) { formData.email = it }
            HelpFormField(StringIds.help_form_label_phone, formData.phone, formData.phoneHasError.value) { formData.phone = it }
        }
        if (config.isFreeTextOrderEnabled) {
            HelpFormField(StringIds.help_form_label_order_free_text, formData.orderId, formData.orderIdHasError.value) { formData.orderId = it }
        } else if (orders.isNotEmpty()) {
            Text(stringResource(StringIds.help_form_label_order_dropdown), style = MaterialTheme.typography.titleSmall)
            orders.forEach { order ->
                HelpFormChoice("${order.name} ${order.date} ${order.number}", order.id == orderId) {
                    orderId = order.id
                    formData.orderId = order.id
                    formData.orderNumber = order.number
                }
            }
        }
        if (config.queryTypes.isNotEmpty()) {
            Text(stringResource(StringIds.help_form_label_problem_queries), style = MaterialTheme.typography.titleSmall)
            config.queryTypes.forEach { query ->
                HelpFormChoice(query.displayName, query.id == reasonId) {
                    reasonId = query.id.orEmpty()
                    formData.contactReasonId = query.id.orEmpty()
                    formData.contactReason = query.displayName
                }
            }
        } else {
            HelpFormField(StringIds.help_form_label_contact_reason, formData.contactReason, formData.contactReasonHasError.value) {
                formData.contactReason = it
            }
        }
        HelpFormField(StringIds.help_form_label_message, formData.message, formData.messageHasError.value) { formData.message = it }
        if (error != null) {
            Text(stringResource(ErrorCode.UNKNOWN.textResId), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = {
                val valid = formData.validate(
                    config.isFreeTextOrderEnabled,
                    config.queryTypes.isNotEmpty(),
                    config.isShowingPersonalInformation,
                    config.orderNumberRegex,
                )
                if (valid) {
                    onSubmit(
                        HelpFormSubmission(
                            subject = formData.contactReasonId.ifEmpty { null },
                            description = formData.contactReason.ifEmpty { null },
                            message = formData.message,
                            orderId = formData.orderId.ifEmpty { null },
                            name = formData.name.takeIf { config.isShowingPersonalInformation },
                            email = formData.email.takeIf { config.isShowingPersonalInformation },
                            phone = formData.phone.takeIf { config.isShowingPersonalInformation },
                        )
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(StringIds.help_form_label_send_request)) }
    }
}

/** Shown while the form loads or a request is being sent. */
@Composable
fun HelpFormLoading() {
    ComposableSingletons.firstComposable()
}

@Composable
private fun HelpFormMessage(title: String, body: String) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(body)
    }
}

/** A text field that writes each change to the form data; [error] is the string of its validation error, 0 for none. */
@Composable
private fun HelpFormField(label: Int, initial: String, error: Int, onChange: (String) -> Unit) {
    var text by rememberSaveable { mutableStateOf(initial) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onChange(it)
        },
        label = { Text(stringResource(label)) },
        isError = error != 0,
        supportingText = if (error != 0) ({ Text(stringResource(error)) }) else null,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun HelpFormChoice(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}
