/*
 * Customer-details event carrying whether age verification is currently loading.
 */
package com.renvalio.checkout.customerdetails.view.events

data class AgeVerificationLoadingCompose(val isAgeVerificationLoading: Boolean) : CustomerDetailsEvent()
