/*
 * Converts a core placement response into the legacy PlacementResponse model through nested
 * extension functions that walk placements, then slots, offers, creatives and response options.
 * Each core enum (action, layout code, signal type) maps one-to-one onto its legacy counterpart.
 * Only toLegacyPlacement is internal; the private helpers are reached through it. Nullable core
 * fields such as layout code, slot offer and response action stay null rather than taking a
 * default.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.Slot
import com.raltetia.roktsdk.internal.api.models.Action
import com.raltetia.roktsdk.internal.api.models.Creative
import com.raltetia.roktsdk.internal.api.models.Offer
import com.raltetia.roktsdk.internal.api.models.PlacementContext
import com.raltetia.roktsdk.internal.api.models.SignalType
import com.raltetia.roktsdk.internal.api.responses.PlacementResponse
import coremodel.CorePlacementResponse

/**
 * The when has no else branch, so it must cover every core value; a new core value needs a branch
 * here before this compiles.
 */
private fun com.raltetia.core.model.placement.Action.toAction(): Action = when(this) {
    com.raltetia.core.model.placement.Action.CaptureOnly -> Action.CaptureOnly
    com.raltetia.core.model.placement.Action.Url -> Action.Url
}

private fun com.raltetia.core.model.placement.Creative.toCreative(): Creative {
    return Creative(
        referralCreativeId = this.referralCreativeId,
        instanceGuid = this.instanceGuid,
        token = this.token,
        responseOptions = this.responseOptions.map { it.toResponseOption() },
        copy = this.copy
    )
}

/**
 * Lists keep their order and length, so the legacy placement at index i comes from the core
 * placement at index i.
 */
internal fun CorePlacementResponse.toLegacyPlacement(): PlacementResponse {
    return PlacementResponse(
        id = this.id,
        token = this.token,
        context = PlacementContext(
            pageId = this.context.pageId,
            pageInstanceGuid = this.context.pageInstanceId,
            sessionId = this.context.sessionId
        ),
        placements = this.placements.map {
            // Arguments are positional, so their order must match the legacy Placement
            // constructor; a null layout code stays null through the safe call.
            com.raltetia.roktsdk.internal.api.models.Placement(it.id, it.instanceGuid, it.token, it.placementLayoutCode?.toPlacementCode(), it.offerLayoutCode, it.targetElementSelector, it.placementConfigurables, it.slots.map { slot -> slot.toSlot() })
        }
    )
}

private fun com.raltetia.core.model.placement.Offer.toOffer(): Offer = Offer(
    campaignId = this.campaignId,
    creative = this.creative.toCreative()
)

private fun PlacementLayoutCode.toPlacementCode(): com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode = when(this) {
    PlacementLayoutCode.BottomSheetLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.BottomSheetLayout
    PlacementLayoutCode.EmbeddedLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.EmbeddedLayout
    PlacementLayoutCode.LightBoxLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.LightBoxLayout
    PlacementLayoutCode.OverlayLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.OverlayLayout
}

/**
 * Arguments are positional. A missing ignoreBranch becomes false, while a missing action stays
 * null.
 */
private fun ResponseOption.toResponseOption(): com.raltetia.roktsdk.internal.api.models.ResponseOption =
    com.raltetia.roktsdk.internal.api.models.ResponseOption(this.id, this.action?.toAction(), this.instanceGuid, this.token, this.signalType.toSignalType(), this.shortLabel, this.longLabel, this.shortSuccessLabel, this.isPositive, this.url, this.ignoreBranch ?: false)

private fun com.raltetia.core.model.placement.SignalType.toSignalType(): SignalType = when(this) {
    com.raltetia.core.model.placement.SignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    com.raltetia.core.model.placement.SignalType.SignalResponse -> SignalType.SignalResponse
}

/**
 * A slot without an offer keeps a null offer instead of failing.
 */
private fun Slot.toSlot(): com.raltetia.roktsdk.internal.api.models.Slot = com.raltetia.roktsdk.internal.api.models.Slot(this.instanceGuid, this.token, this.offer?.toOffer())
