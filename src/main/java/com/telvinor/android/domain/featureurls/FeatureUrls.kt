package com.telvinor.android.domain.featureurls

/**
 * The named feature endpoints the app is configured with.
 */
interface FeatureUrls {
    val list: List<FeatureUrl>

    interface FeatureUrl {
        val name: String
        val url: String
    }
}
