/*
 * Defines the closed set of argument payloads an assistant step can carry, serialized by
 * kotlinx.serialization as a polymorphic sealed hierarchy. Each subtype's @SerialName string is
 * written as the type discriminator, so renaming one stops earlier encoded data from decoding.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.garleren.DisplayUserItemSelectionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AssistantArgs {

    /**
     * As an object, None encodes with nothing but its discriminator and decodes to the same single
     * instance.
     */
    @SerialName("None")
    @Serializable
    object None : AssistantArgs()


    @SerialName("ActionId")
    @Serializable
    data class ActionId(val actionId: String) : AssistantArgs()

    @SerialName("OrderId")
    @Serializable
    data class OrderId(val orderId: String) : AssistantArgs()

    @SerialName("CancelFlow")
    @Serializable
    data class CancelFlow(val isManuallyCancelled: Boolean) : AssistantArgs()

    @SerialName("OrderAgainDetails")
    @Serializable
    data class OrderAgainDetails(val orderId: String) : AssistantArgs()

    @SerialName("DisplayItemListSelectionData")
    @Serializable
    data class DisplayItemListSelectionData(val items: List<DisplayUserItemSelectionData>) :
        AssistantArgs()

    @SerialName("GenericArgs")
    @Serializable
    data class GenericArgs(val key: String, val value: String) : AssistantArgs()

    @SerialName("CustomerHelp")
    @Serializable
    data class CustomerHelp(
        val lastUserQuestion: String,
        val attemptToSeekHelp: Int
    ) : AssistantArgs()

    /**
     * Because modifiers has a default, input that omits it still decodes, yielding an empty list.
     */
    @SerialName("ModifierGroupApplied")
    @Serializable
    data class ModifierGroupApplied(
        val modifierGroupId: String,
        val modifiers: List<SelectedModifier> = emptyList()
    ) : AssistantArgs()

    @SerialName("LanriRaSelected")
    @Serializable
    data class LanriRaSelected(val mealPartGroupId: String, val lanriRaId: String) :
        AssistantArgs()

    /**
     * The discriminator "OrderPicker" differs from the class name OrderPickerSearchInfo; encoded
     * data carries only the former.
     */
    @SerialName("OrderPicker")
    @Serializable
    data class OrderPickerSearchInfo(
        val orderDate: String,
        val restaurantName: String,
        val orderItems: List<String>
    ) : AssistantArgs()
}
