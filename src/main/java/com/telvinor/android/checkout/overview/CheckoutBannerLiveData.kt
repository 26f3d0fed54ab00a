package com.telvinor.android.checkout.overview

import androidx.lifecycle.MutableLiveData

/** The checkout overview's banners, one of each kind: a banner updated replaces the one of its kind (posted, as the view model updates from its coroutines). */
class CheckoutBannerLiveData : MutableLiveData<List<CheckoutBanner>>(emptyList()) {
    private var latest: List<CheckoutBanner> = emptyList()

    @Synchronized
    fun update(banner: CheckoutBanner) {
        latest = latest.filterNot { it::class == banner::class } + banner
        postValue(latest)
    }

    @Synchronized
    fun remove(predicate: (CheckoutBanner) -> Boolean) {
        latest = latest.filterNot(predicate)
        postValue(latest)
    }
}
