package app.compensation.display

import ph.c_2

/**
 * Every field may be absent in the payload; the getters below turn null into an empty string so
 * callers never handle null.
 */
data class ExperimentV2(
    @c_2("id")
    private val _experimentId: String?,
    @c_2("name")
    private val _experimentName: String?,
    @c_2("parentId")
    private val _experimentParentId: String?,
    @c_2("platform")
    private val _experimentPlatform: String?,
    @c_2("version")
    private val _experimentVersion: String?,
    @c_2("variantName")
    private val _experimentVariantName: String?
) {
    /**
     * A missing id reads as "", so an empty id cannot be told apart from an absent one.
     */
    val id get() = _experimentId ?: ""
    val name get() = _experimentName ?: ""
    val parentId get() = _experimentParentId ?: ""
    val platform get() = _experimentPlatform ?: ""
    val version get() = _experimentVersion ?: ""
    val variantName get() = _experimentVariantName ?: ""
}
