package com.telvinor.android.checkout.overview

import androidx.annotation.VisibleForTesting
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment

@VisibleForTesting
internal suspend fun CheckoutOverviewViewModel.loadInitialData() {
    mutable(orderButtonState).value = CheckoutCtaFragment.ButtonState.DISABLED
    mutable(isLoadingInitialData).value = true
}
