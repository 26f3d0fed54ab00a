package com.privomex.analytics.model.cust

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Braze card tracking context schema 1-0-4.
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
class ContextBrazeCardV1_0_4(
    val id: String,
    val type: String,
    val position: Int? = null,
    val actionType: ActionType? = null,
    val actionPercent: Int? = null,
    val validationType: String? = null,
    val displayIssues: String? = null,
    ): SelfDescribingEntity {

        /**
         * Version 1-0-4 differs from 1-0-3 only in that actionPercent is nullable and defaults to
         * null, so callers may omit it; this URI must change with any further schema change.
         */
        override val schema: String get() =
            "iglu:jet.cust/cx_brazeCard/jsonschema/1-0-4"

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
         * Compares all seven fields, including the nullable actionPercent, so two contexts with
         * equal values are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContextBrazeCardV1_0_4) return false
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
         * Mirrors equals field for field; actionPercent now goes through a null check and adds 0
         * when absent, unlike 1-0-3 where it is always hashed. For example, an absent position,
         * actionType and actionPercent each add 0 before the next 31 multiplication.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (position?.hashCode() ?: 0)
            result = 31 * result + (actionType?.hashCode() ?: 0)
            result = 31 * result + (actionPercent?.hashCode() ?: 0)
            result = 31 * result + (validationType?.hashCode() ?: 0)
            result = 31 * result + (displayIssues?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field, showing null for optional values that were not set.
         */
        override fun toString(): String {
            return "ContextBrazeCardV1_0_4(id=$id, type=$type, position=$position, actionType=$actionType, actionPercent=$actionPercent, validationType=$validationType, displayIssues=$displayIssues)"
        }
    }
