/*
 * Builds a partner analytics context from PartnerContextData for the requested schema version.
 * PartnerContextStatusMapper derives the status from that same data, and checkPartnerContext
 * validates the result.
 */
package app.analytics.context

import api.version.ApiVersionV4
import api.version.PartnerContext
import api.version.checkPartnerContext
import app.menu.analytics.PartnerContextStatusMapper
import com.privomex.analytics.model.cust.ContextPartnerV1_0_2
import app.analytics.context2.PartnerContextData
import javax.inject.Inject

class PartnerContextMapper @Inject constructor(
    private val partnerStatusMapper: PartnerContextStatusMapper
) {

    /**
     * The status comes from passing both the version and the whole data object to
     * partnerStatusMapper, not from a single field. This when has no else branch, so each
     * ApiVersionV4 value needs its own branch.
     */
    fun createPartnerContext(
        version: ApiVersionV4,
        partnerContextData: PartnerContextData
    ): PartnerContext =
        when (version) {
            // Only the id, the minimum order value and the status are filled; the other four
            // fields are always null.
            ApiVersionV4.VERSION_1_0_2 -> ContextPartnerV1_0_2(
                partnerContextData.restaurantId,
                null,
                partnerContextData.minimumOrderValue,
                null,
                null,
                partnerStatusMapper.toContextStatus(version, partnerContextData),
                null
            )
        }.checkPartnerContext()
}
