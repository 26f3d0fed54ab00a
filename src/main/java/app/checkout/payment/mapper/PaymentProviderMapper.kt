package app.checkout.payment.mapper

import javax.inject.Inject
import checkout.domain.DomainPaymentPartner
import com.renvalio.checkout.customerdetails.model.DisplayChoice
import com.renvalio.checkout.customerdetails.model.DisplayItem
import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod

/**
 * The payment partners as the options list shows them, keyed by payment type in the order the
 * service sent them.
 */
class PaymentProviderMapper @Inject constructor() {

    fun map(partners: List<DomainPaymentPartner>): Map<String, DisplayPaymentMethod> =
        partners.associate { partner ->
            partner.paymentType to DisplayPaymentMethod(
                displayName = partner.displayName,
                paymentType = partner.paymentType,
                paymentOptionIconUrl = partner.iconUrl,
                displayChoice = partner.domainChoice?.let { choice ->
                    DisplayChoice(choice.type, choice.displayName, choice.domainItems.map { DisplayItem(it.id, it.displayName) })
                },
                supportsOneClickPayment = partner.supportsOneClickPayment,
                hasOneClickPaymentDetails = partner.hasOneClickPaymentDetails,
                isOnlinePayment = partner.isOnlinePayment,
                isTippingForPaymentAllowed = partner.isTippingForPaymentAllowed,
                payPalPaymentBehaviour = partner.behaviour,
                transactionFees = partner.domainFee?.value ?: 0.0,
            )
        }
}
