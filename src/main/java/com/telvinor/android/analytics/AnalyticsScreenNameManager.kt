/*
 * Declares the integer identifiers an implementation must supply for each app screen, grouped by
 * area such as sign-in, order history, basket and checkout, menu browsing and settings-style
 * pages. No values are fixed here.
 */
package com.telvinor.android.analytics

interface AnalyticsScreenNameManager {

    /**
     * Each property is only read-only through this interface. An implementation may return a
     * constant or compute the value on every access.
     */
    val confirmation: Int
    val restaurantList: Int
    val orderNumber: Int
    val sidePanel: Int

    val signIn: Int
    val signIn2fa: Int
    val createAccount: Int
    val createAccountVerification: Int
    val resetPassword: Int

    val orderHistory: Int
    val orderDetail: Int
    val favorites: Int
    val personalData: Int

    val basket: Int
    val checkout: Int

    val message: Int
    val info: Int
    val termsAndConditions: Int
    val reviews: Int
    val voucher: Int
    val allowanceOverview: Int
    val discounts: Int
    val inbox: Int

    val menu: Int
    val cuisineList: Int
    val search: Int
    val filters: Int
    val itemDetails: Int

    val language: Int
    val country: Int
    val colophon: Int
    val faq: Int
    val privacyStatement: Int
    val tippingInfo: Int
}
