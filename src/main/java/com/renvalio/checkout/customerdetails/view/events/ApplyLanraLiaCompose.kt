package com.renvalio.checkout.customerdetails.view.events

/**
 * Carries the LanraLia checkbox state after a change.
 */
data class ApplyLanraLiaCompose(val isLanraLiaChecked: Boolean) : CustomerDetailsEvent()
