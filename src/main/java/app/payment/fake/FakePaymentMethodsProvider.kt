/*
 * Supplies a fixed set of six payment methods through PagedSource, with no network involved. The
 * map is built once in init, keyed by method name in list order, and items returns that same h_2
 * instance on every read. Description, icon and PayPal behaviour are blank strings for every
 * method.
 */
package app.payment.fake

import app.paging.PagedSource
import com.renvalio.checkout.customerdetails.model.DisplayChoice
import com.renvalio.checkout.customerdetails.model.DisplayItem
import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod
import ny0.h_2
import ny0.k_2

class FakePaymentMethodsProvider : PagedSource<Map<String, DisplayPaymentMethod>> {

    private val paymentMethods: h_2<Map<String, DisplayPaymentMethod>>

    init {
        // Names double as map keys, so a repeated name would keep only its last entry.
        val inputPaymentMethods = listOf("Cash", "Klarna", "EPS", "PayPal", "Google Pay", "Credit Card")

        paymentMethods = k_2.k(
            inputPaymentMethods.associateWith { paymentMethodName ->
                DisplayPaymentMethod(
                    paymentMethod = paymentMethodName,
                    description = "",
                    displayIcon = "",
                    choice = if (paymentMethodName == "EPS") {
                        // Only EPS carries a bank choice, with two entries; every other method
                        // gets null.
                        DisplayChoice(
                            id = "bank",
                            name = "Select a bank",
                            ApiList = listOf(
                                DisplayItem(
                                    id = "0",
                                    name = "Bank 123"
                                ),
                                DisplayItem(
                                    id = "0",
                                    name = "Bank 456"
                                )
                            )
                        )
                    } else null,
                    payPalPaymentBehaviour = ""
                )
            }
        )
    }

    override val items: h_2<Map<String, DisplayPaymentMethod>>
        get() = paymentMethods
}
