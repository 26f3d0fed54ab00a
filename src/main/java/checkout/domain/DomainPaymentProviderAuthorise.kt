/*
 * Bundles a payment method, an optional token and optional PayPal data, and every field has a
 * default.
 */
package checkout.domain

data class DomainPaymentProviderAuthorise(val paymentMethod: String = "",
                                          val token: String? = null,
                                          val domainAdditionalPayPalData: DomainAdditionalPayPalData? = null)
