package com.telvinor.android.domain.paymentmethod.usecase

/** The payment methods could not be read (none loaded for the country and language asked). */
class PaymentMethodsNotRetrievedException : Exception()
