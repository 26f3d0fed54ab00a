/*
 * Describes one payment option with its status, icon, one-click support, balance, tipping flag and
 * an optional fee and choice list.
 */
package checkout.domain

/**
 * domainFee and domainChoice are nullable, so callers must check them before reading a fee or
 * choice items.
 */
data class DomainPaymentPartner(val paymentType: String,
                                val displayName: String,
                                val status: String,
                                val isOnlinePayment: Boolean,
                                val behaviour: String,
                                val iconUrl: String,
                                val hasOneClickPaymentDetails: Boolean,
                                val supportsOneClickPayment: Boolean,
                                val balance: Int,
                                val domainFee: DomainFee?,
                                val domainChoice: DomainChoice?, val isTippingForPaymentAllowed: Boolean)
