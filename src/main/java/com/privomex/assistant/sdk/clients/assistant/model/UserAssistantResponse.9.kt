package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.core.entities.DisplayMenuItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse {
    abstract val questionId: String
    abstract val message: String

    /**
     * Declared with an initializer rather than as a constructor parameter, so no subclass
     * constructor can set it and it is left out of every equals, hashCode and toString below; two
     * responses differing only in tags compare equal.
     */
    val tags: Map<String, String> = emptyMap()

    @Serializable
    class ReorderOrderDetails(
        val restaurantId: String,
        val retailerName: String,
        val logoUrl: String?,
        val orderId: String,
        val createdAt: String,
        val items: List<DisplayMenuItem>,
        val itemCount: Int,
        val telleNia: Int = 0,
        val canReorder: Boolean = false
    ) {
        // Hand-written value equality over all nine fields, since this is a plain class and not a
        // data class; items compares element by element through List equality.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReorderOrderDetails) return false
            return restaurantId == other.restaurantId &&
                    retailerName == other.retailerName &&
                    logoUrl == other.logoUrl &&
                    orderId == other.orderId &&
                    createdAt == other.createdAt &&
                    items == other.items &&
                    itemCount == other.itemCount &&
                    telleNia == other.telleNia &&
                    canReorder == other.canReorder
        }

        // Folds fields in the same order as equals with the usual multiplier 31, so equal objects
        // hash equally; a null logoUrl contributes 0.
        override fun hashCode(): Int {
            var result = restaurantId.hashCode()
            result = 31 * result + retailerName.hashCode()
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + orderId.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + items.hashCode()
            result = 31 * result + itemCount.hashCode()
            result = 31 * result + telleNia.hashCode()
            result = 31 * result + canReorder.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReorderOrderDetails(restaurantId=" + restaurantId + ", retailerName=" + retailerName +
                    ", logoUrl=" + logoUrl + ", orderId=" + orderId + ", createdAt=" + createdAt +
                    ", items=" + items + ", itemCount=" + itemCount + ", telleNia=" + telleNia +
                    ", canReorder=" + canReorder + ")"
        }
    }

/**
 * The serial name fixes the type discriminator written for this subclass, so renaming the class
 * leaves the wire format unchanged.
 */
@Serializable
@SerialName("RetailerSearchResponse")
class RetailerSearchResponse(
    override val questionId: String = "",
    override val message: String,
    val pageSize: Int,
    val page: Int,
    val retailers: List<Retailer>,
) : UserAssistantResponse() {
    /**
     * Compares every constructor property, but not the inherited tags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetailerSearchResponse) return false
        return questionId == other.questionId &&
                message == other.message &&
                pageSize == other.pageSize &&
                page == other.page &&
                retailers == other.retailers
    }

    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + retailers.hashCode()
        return result
    }

    override fun toString(): String {
        return "RetailerSearchResponse(questionId=" + questionId + ", message=" + message +
                ", pageSize=" + pageSize + ", page=" + page + ", retailers=" + retailers + ")"
    }
}

}
