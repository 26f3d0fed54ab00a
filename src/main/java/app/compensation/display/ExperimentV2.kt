/*
 * Experiment assignment read from JSON, with raw nullable fields hidden behind getters that never
 * return null.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * Backing fields stay private and nullable since Gson fills them straight from JSON, absent keys
 * included.
 */
data class Experiment(
    @SerializedName("id")
    private val _experimentId: String?,
    @SerializedName("name")
    private val _experimentName: String?,
    @SerializedName("parentId")
    private val _experimentParentId: String?,
    @SerializedName("platform")
    private val _experimentPlatform: String?,
    @SerializedName("version")
    private val _experimentVersion: String?,
    @SerializedName("variantName")
    private val _experimentVariantName: String?
) {
    /**
     * Each getter returns an empty string in place of null, so JSON lacking "id" still yields a
     * non-null id.
     */
    val id get() = _experimentId ?: ""
    val name get() = _experimentName ?: ""
    val parentId get() = _experimentParentId ?: ""
    val platform get() = _experimentPlatform ?: ""
    val version get() = _experimentVersion ?: ""
    val variantName get() = _experimentVariantName ?: ""
}
