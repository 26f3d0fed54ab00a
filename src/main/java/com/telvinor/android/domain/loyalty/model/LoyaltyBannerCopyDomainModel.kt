package com.telvinor.android.domain.loyalty.model

/** Texts, colours and icons of the loyalty banner, and the modal it opens. */
data class LoyaltyBannerCopyDomainModel(
    val title: LoyaltyBannerLabelDomainModel,
    val titleAccessibility: LoyaltyBannerLabelDomainModel,
    val subtitle: LoyaltyBannerLabelDomainModel,
    val subtitleAccessibility: LoyaltyBannerLabelDomainModel,
    val footer: LoyaltyBannerLabelDomainModel,
    val footerAccessibility: LoyaltyBannerLabelDomainModel,
    val background: LoyaltyBannerBackgroundDomainModel,
    val icon: LoyaltyBannerIconDomainModel? = null,
    val iconVariant: LoyaltyBannerIconDomainModel? = null,
    val modal: LoyaltyBannerModalDomainModel? = null
)

/** A text in every language, with its colour (as "#rrggbb") and text style name. */
data class LoyaltyBannerLabelDomainModel(
    val text: List<LoyaltyBannerTranslationTextDomainModel>,
    val color: String,
    val style: String
)

/** Background colour and background image URL. */
data class LoyaltyBannerBackgroundDomainModel(val color: String, val icon: String)

/** An icon by drawable name, with its tint colour. */
data class LoyaltyBannerIconDomainModel(val value: String, val tint: String)
