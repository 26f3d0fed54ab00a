/*
 * Singleton event with no explicit value, so it cannot set the opt-in to a chosen state.
 */
package com.renvalio.checkout.customerdetails.view.events

object ToggleMarketingOptIn : CustomerDetailsEvent()
