package com.telvinor.android.domain.loyalty.model

/** The modal opened from the loyalty banner: title, body paragraphs, button and icon. */
data class LoyaltyBannerModalDomainModel(
    val title: LoyaltyBannerLabelDomainModel,
    val body: List<LoyaltyBannerLabelDomainModel>,
    val button: LoyaltyBannerLabelDomainModel,
    val icon: LoyaltyBannerIconDomainModel
)
