package com.telvinor.android.repositories.featureurls

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.repositories.shared.request.result.RequestResult

/**
 * The feature urls reply; the JSON key is "apis", each entry pairing a name with its url.
 */
class FeatureUrlsJson(
    @SerializedName("apis")
    override val list: List<FeatureUrlJson> = emptyList()
) : RequestResult(), FeatureUrls {

    class FeatureUrlJson(
        override val name: String,
        override val url: String
    ) : FeatureUrls.FeatureUrl
}
