package com.privomex.assistant.model

import com.privomex.assistant.model.garleren.DisplayUserItemSelectionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The base sealed class for the arguments of the assistant
 */
@Serializable
sealed class AssistantArgs {
    /**
     * An object, so it carries no fields and every decode yields the same instance.
     */
    @Serializable
    @SerialName("None")
    object None : AssistantArgs()

    @Serializable
    @SerialName("OrderId")
    data class OrderId(val orderId: String) : AssistantArgs()

    /**
     * Carries only the identifier; what the action does is resolved by whoever receives it.
     */
    @Serializable
    @SerialName("ActionId")
    data class ActionId(val actionId: String) : AssistantArgs()


    /**
     * Args to call the cancellation flow.
     */
    @Serializable
    @SerialName("CancelFlow")
    data class CancelFlow(
        val isManuallyCancelled: Boolean
    ) : AssistantArgs()

    /**
     * Args for asking customer help.
     */
    @Serializable
    @SerialName("CustomerHelp")
    data class CustomerHelp(
        val lastUserQuestion: String,
        val attemptToSeekHelp: Int
    ) : AssistantArgs()

    /**
     * Same single field as OrderId but a separate discriminator, so the two decode to different
     * cases and must not be merged.
     */
    @Serializable
    @SerialName("OrderAgainDetails")
    data class OrderAgainDetails(
        val orderId: String
    ) : AssistantArgs()


    /**
     * Helps to let the assistant know which was selected.
     */
    @Serializable
    @SerialName("DisplayItemListSelectionData")
    data class DisplayItemListSelectionData(
        val items: List<DisplayUserItemSelectionData>
    ) : AssistantArgs()

    /**
     * Helps to let the assistant know which was selected.
     */
    @Serializable
    @SerialName("LanriRaSelected")
    data class LanriRaSelected(
        val mealPartGroupId: String,
        val lanriRaId: String
    ) : AssistantArgs()

    /**
     * Helps to let the assistant know which was selected.
     */
    @Serializable
    @SerialName("ModifierGroupApplied")
    data class ModifierGroupApplied(
        val modifierGroupId: String,
        val modifiers: List<SelectedModifier> = emptyList()
    ) : AssistantArgs()

    /**
     * Search info from the order picker.
     */
    @Serializable
    @SerialName("OrderPicker")
    data class OrderPickerSearchInfo(
        val orderDate: String,
        val restaurantName: String,
        val orderItems: List<String>
    ) : AssistantArgs()

    /**
     * The SerialName values are the type discriminators written into serialized data, so renaming
     * one breaks decoding of payloads already written with the old name; the Kotlin class name can
     * change freely, as OrderPickerSearchInfo encoded as "OrderPicker" shows.
     */
    @Serializable
    @SerialName("GenericArgs")
    data class GenericArgs(
        val key: String,
        val value: String
    ) : AssistantArgs()
}
