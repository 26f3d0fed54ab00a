/*
 * Bundles device, app and build facts into one value; only currentURL is mutable, and
 * @JvmOverloads lets Java callers omit it.
 */
package com.telvinor.android.repositories.shared.model

class TakeawayConfiguration @JvmOverloads constructor(
    val systemVersion: String?,
    val appName: String,
    val isTablet: Boolean,
    val countryCode: String,
    val isDebug: Boolean,
    val appVersion: String?,
    val buildModel: String?,
    val applicationId: String?,
    var currentURL: String = "https://www.foodportal.example"

)
