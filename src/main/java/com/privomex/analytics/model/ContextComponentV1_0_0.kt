/*
 * Declares a serializable component context that is attached to tracking events through
 * TrackingContext and reports its schema via contextSchema. Only name is required; type, id and
 * position may be null. Type is serialized by the SerialName strings below, not by the constant
 * names.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext

@kotlinx.serialization.Serializable internal data class ContextComponentV1_0_0(
    val name: String,
    val type: Type?,
    val id: String?,
    val position: Int?
) : TrackingContext {
    /**
     * A getter that returns a constant, so every instance reports the same schema no matter what
     * its fields hold.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_component/jsonschema/1-0-0"

    /**
     * Each constant is written as its SerialName string, so renaming a constant does not change
     * the serialized value, but changing a SerialName does.
     */
    @kotlinx.serialization.Serializable
    enum class Type {
        @kotlinx.serialization.SerialName("alert") ALERT,
        @kotlinx.serialization.SerialName("banner") BANNER,
        @kotlinx.serialization.SerialName("dialog") DIALOG,
        @kotlinx.serialization.SerialName("form") FORM,
        @kotlinx.serialization.SerialName("list") LIST,
        @kotlinx.serialization.SerialName("header") HEADER,
        @kotlinx.serialization.SerialName("footer") FOOTER,
        @kotlinx.serialization.SerialName("breadcrumb") BREADCRUMB,
        @kotlinx.serialization.SerialName("carousel") CAROUSEL,
        @kotlinx.serialization.SerialName("map") MAP,
        @kotlinx.serialization.SerialName("basket") BASKET,
        @kotlinx.serialization.SerialName("toggle") TOGGLE,
        @kotlinx.serialization.SerialName("menu") MENU,
        @kotlinx.serialization.SerialName("tab") TAB,
        /**
         * This is the only value here whose serialized form is camelCase ("sideBar") rather than
         * all lowercase.
         */
        @kotlinx.serialization.SerialName("sideBar") SIDEBAR,
    }
}
