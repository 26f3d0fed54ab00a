/*
 * Puts the checkout overview into its loading state: the order button is disabled and the loading
 * flag raised.
 */
package com.telvinor.android.checkout.overview

import androidx.annotation.VisibleForTesting
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment

@VisibleForTesting
internal suspend fun CheckoutOverviewViewModel.loadInitialData() {
    orderButtonState.mutable().value = CheckoutCtaFragment.ButtonState.DISABLED
    isLoadingInitialData.mutable().value = true
}
