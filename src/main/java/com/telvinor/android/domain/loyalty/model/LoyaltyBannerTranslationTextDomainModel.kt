package com.telvinor.android.domain.loyalty.model

/** One translation of a banner text: the language ISO code and the text. */
data class LoyaltyBannerTranslationTextDomainModel(val language: String, val text: String)
