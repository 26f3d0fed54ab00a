package app.paypal.checkout

import com.braintreepayments.api.PayPalLineItem
import kotlin.math.abs

// Negative amounts are sent as credits, the rest as debits.
fun LineItem.toPayPalLineItem() =
    PayPalLineItem(
        if (unitAmount < 0) "credit" else "debit",
        name,
        quantity,
        AmountFormatter.formatAmount(abs(unitAmount)),
    )
