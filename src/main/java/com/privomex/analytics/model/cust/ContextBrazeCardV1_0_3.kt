package com.privomex.analytics.model.cust

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Braze card tracking context schema 1-0-3.
 * @param id
 *   The Braze card identifier
 * @param type
 *   The type of the Braze card
 * @param position
 *   The position of the card
 * @param actionType
 *   The card action the user took
 * @param actionPercent
 *   The percent value of the action
 * @param validationType
 *   The validation type
 * @param displayIssues
 *   Any display issues when rendering the card
 */
@Serializable
class ContextBrazeCardV1_0_3(
    val id: String,
    val type: String,
    val position: Int? = null,
    val actionType: ActionType? = null,
    val actionPercent: Int,
    val validationType: String? = null,
    val displayIssues: String? = null,
    ): SelfDescribingEntity {

        /**
         * Returns the Iglu schema URI for this context; it must stay in step with the fields here,
         * since version 1-0-3 is the one where actionPercent is required.
         */
        override val schema: String get() =
            "iglu:jet.cust/cx_brazeCard/jsonschema/1-0-3"

        /**
         * The card action the user took
         */
        @Serializable
        enum class ActionType {
            /**
             * Primary CTA button click
             */
            @SerialName(value = "primary_cta")
            PRIMARY_CTA,
            /**
             * Secondary CTA button click
             */
            @SerialName(value = "secondary_cta")
            SECONDARY_CTA,
            /**
             * Dismiss
             */
            @SerialName(value = "dismiss")
            DISMISS,
            /**
             * Click on the card
             */
            @SerialName(value = "card_click")
            CARD_CLICK,
        }

        /**
         * Compares every constructor field, so two contexts built from the same values are equal
         * even though this is not a data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContextBrazeCardV1_0_3) return false
            if (this.id != other.id) return false
            if (this.type != other.type) return false
            if (this.position != other.position) return false
            if (this.actionType != other.actionType) return false
            if (this.actionPercent != other.actionPercent) return false
            if (this.validationType != other.validationType) return false
            if (this.displayIssues != other.displayIssues) return false
            return true
        }

        /**
         * Combines the same fields that equals compares, in the same order, with the usual 31
         * multiplier; a null optional field adds 0. Any field added to equals must be added here
         * too.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (position?.hashCode() ?: 0)
            result = 31 * result + (actionType?.hashCode() ?: 0)
            result = 31 * result + actionPercent.hashCode()
            result = 31 * result + (validationType?.hashCode() ?: 0)
            result = 31 * result + (displayIssues?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists all seven fields by name, so logged contexts can be read without a serializer.
         */
        override fun toString(): String {
            return "ContextBrazeCardV1_0_3(id=$id, type=$type, position=$position, actionType=$actionType, actionPercent=$actionPercent, validationType=$validationType, displayIssues=$displayIssues)"
        }
    }
