/*
 * Holds one feature toggle's two switches: enabled overall, and enabled for guest users.
 */
package com.telvinor.android.domain.experiments.model

data class TelleNiaFeature(val isEnabled: Boolean, val isEnabledForGuestUsers: Boolean)
