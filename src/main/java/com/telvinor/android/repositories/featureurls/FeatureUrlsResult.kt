/*
 * Gson model whose "apis" array is read into a list of name and url pairs.
 */
package com.telvinor.android.repositories.featureurls

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult

data class FeatureUrlsResult(
        @SerializedName("apis")
        val list:List<FeatureUrl>
): RequestResult(){
    data class FeatureUrl(
            val name: String,
            val url:  String
    )
}
