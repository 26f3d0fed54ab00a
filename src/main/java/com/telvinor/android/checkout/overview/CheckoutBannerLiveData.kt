package com.telvinor.android.checkout.overview

import androidx.lifecycle.MutableLiveData

/** The checkout overview's banners, one of each kind: a banner updated replaces the one of its kind. */
class CheckoutBannerLiveData : MutableLiveData<List<CheckoutBanner>>(emptyList()) {
    fun update(banner: CheckoutBanner) {
        value = value.orEmpty().filterNot { it::class == banner::class } + banner
    }
}
