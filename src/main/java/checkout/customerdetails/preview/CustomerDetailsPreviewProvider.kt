package checkout.customerdetails.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails

/**
 * Preview states for the customer details content: the details with their default values.
 */
class CustomerDetailsPreviewProvider : PreviewParameterProvider<DisplayCustomerDetails> {
    override val values: Sequence<DisplayCustomerDetails> = sequenceOf(DisplayCustomerDetails())
}
