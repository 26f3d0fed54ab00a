package com.telvinor.android.domain.loyalty.model

/**
 * The loyalty banner of the order details page, as the feature configuration sends it: its copy
 * and its position in the list. The default instance stands for "no banner".
 */
data class LoyaltyBannerDomainModel(
    val copy: LoyaltyBannerCopyDomainModel? = null,
    val position: Int? = null
)
