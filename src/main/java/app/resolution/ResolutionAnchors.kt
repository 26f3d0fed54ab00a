/*
 * Asks the provider stored under the ResolutionAnchorProvider capability key for this mapper's
 * anchor, and yields null when getCapability returns null.
 */
package app.resolution

import metadata.inline.DisplayServiceInfoMapper
import metadata.inline.ProductId

object ResolutionAnchors {
    private val RESOLUTION_ANCHOR_KEY = ProductId<BaseItemView>("ResolutionAnchorProvider")

    fun DisplayServiceInfoMapper.resolveAnchor(): DisplayServiceInfoMapper? {
        return getCapability(RESOLUTION_ANCHOR_KEY)?.getResolutionAnchor(this)
    }
}
