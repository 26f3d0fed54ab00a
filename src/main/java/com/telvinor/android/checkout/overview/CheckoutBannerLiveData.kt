package com.telvinor.android.checkout.overview

import androidx.lifecycle.MutableLiveData

/** The checkout overview's banners, one of each kind: a banner updated replaces the one of its kind (posted, as the view model updates from its coroutines). */
class CheckoutBannerLiveData : MutableLiveData<List<CheckoutBanner>>(emptyList()) {
    fun update(banner: CheckoutBanner) {
        postValue(value.orEmpty().filterNot { it::class == banner::class } + banner)
    }
}
