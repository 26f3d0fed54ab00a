package com.telvinor.android.domain.promotions.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Promotions domain entity
 *
 * @property campaigns The list of campaigns
 */

data class PromotionsDomainModel(
    val campaigns: List<Campaign> = emptyList()
) {

    /**
     * Background properties for a content item
     *
     * @property color The background color of the content item
     * @property image The background image of the content item
     */

    data class Background (
        val color: String?,
        val image: String?
    )

    /**
     * Text properties for a copy item
     *
     * @property language The language of the text
     * @property text The text of the copy item
     */

    data class Text (
        val language: String,
        val text: String
    )

    /**
     * Copy properties for a content item
     *
     * @property text The text of the copy item
     * @property textColor The text color of the copy item
     * @property type The type of the copy item
     */

    data class Copy (
        val text: List<Text>,
        val textColor: String?,
        val type: Type
    ) {
        enum class Type {
            @SerializedName("title")
            TITLE,
            @SerializedName("body")
            BODY,
            @SerializedName("footer")
            FOOTER,
            @SerializedName("accessibilityContent")
            ACCESSIBILITY
        }
    }

    /**
     * Dismissal properties for a content item
     *
     * @property dismissible Whether the content item is dismissible
     * @property persistenceType The persistence type of the content item
     * @property resettableAfter The resettable after time and unit of the content item
     * @property resettableAfter.time The time of the resettable after
     * @property resettableAfter.unit The unit of the resettable after
     */

    data class Dismissal (
        val dismissible: Boolean,
        val persistenceType: String,
        val resettableAfter: ResettableAfter?
    ) {
        /**
         * time and unit are kept as raw values; unit is a free-form string with no validation
         * here, so consumers must handle unexpected units.
         */
        data class ResettableAfter (
            val time: Long,
            val unit: String
        )
    }

    /**
     * Link properties for a content item
     *
     * @property destination The destination of the link
     * @property destinationType The destination type of the link
     */

    data class Link (
        val destination: String,
        val destinationType: String
    )

    /**
     * Content properties for a component item
     *
     * @property background The background properties of the content item
     * @property copy The copy properties of the content item
     * @property dismissal The dismissal properties of the content item
     * @property icon The icon of the content item
     * @property link The link properties of the content item
     * @property optInState The optInState of the content item
     */

    data class Content (
        val background: Background,
        val copy: List<Copy>,
        val dismissal: Dismissal?,
        val icon: String,
        val link: Link?,
        val optInState: OptedInState
    ) {
        /**
         * The serialized names "optedIn", "optedOut" and "default" must match the payload exactly;
         * the Kotlin constant names are never used on the wire.
         */
        enum class OptedInState {
            @SerializedName("optedIn")
            OPTED_IN,
            @SerializedName("optedOut")
            OPTED_OUT,
            @SerializedName("default")
            DEFAULT
        }
    }

    /**
     * Component properties for a campaign
     *
     * @property componentId The id of the component
     * @property screen The screen of the component
     * @property type The type of the component
     * @property content The list of content items for the component
     * @property contentName The contentName is a combination of the component screen and type.
     */

    data class Component (
        val componentId: String = "",
        val screen: String,
        val type: ComponentType,
        val content: List<Content>
    ) {

        /**
         * Serialized names are lowercase wire values; contentName is built from the constant name
         * instead, so renaming a constant changes contentName even when the wire value stays the
         * same.
         */
        enum class ComponentType {
            @SerializedName("banner")
            BANNER,
            @SerializedName("modal")
            MODAL,
            @SerializedName("toggle")
            TOGGLE,
            @SerializedName("none")
            NONE
        }

        /**
         * Derived from screen and type, e.g. screen "home" with BANNER gives "homeBanner"; NONE
         * gives "homeNone". An empty screen yields just the capitalized type name.
         */
        val contentName: String
            get() {
                // Convert the type enum to a lowercase string, e.g., "banner"
                val typeName = type.name.lowercase()

                // Capitalize the first letter of the type name
                val capitalizedTypeName = if (typeName.isNotEmpty()) {
                    typeName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

                } else {
                    // Unreachable for current values, since every enum name is non-empty; kept so
                    // an empty name passes through unchanged.
                    typeName
                }

                // Concatenate the screen and the formatted type name
                return "$screen$capitalizedTypeName"
            }
    }
 
    /**
     * Campaign properties
     *
     * @property id The id of the campaign
     * @property enabled Whether the campaign is enabled
     * @property components The list of components for the campaign
     */

    data class Campaign (
        val id: String,
        val enabled: Boolean,
        val components: List<Component>
    )
}
