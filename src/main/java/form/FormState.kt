/*
 * States a help contact form can be in: empty, showing the form with its config, data and order
 * list, an error with a code, or a confirmation after sending. Text fields default to empty
 * strings.
 */
package form

import com.renvalio.helpcentre.ui.form.compose.component.OrderHistoryItemData
import kotlinx.collections.immutable.ImmutableList

internal sealed class FormState {
    object Empty : FormState()

    data class ShowContactForm(
        val formConfig: HelpFormDisplayConfig,
        val formData: HelpFormDisplayData,
        val orderList: ImmutableList<OrderHistoryItemData>,
    ) : FormState()

    data class ShowError(
        val title: String = "",
        val body: String = "",
        val errorCode: ErrorCode = ErrorCode.UNKNOWN,
        val email: String = "",
    ) : FormState()

    data class SendingSuccess(
        val title: String = "",
        val body: String = "",
        val email: String = "",
    ) : FormState()
}
