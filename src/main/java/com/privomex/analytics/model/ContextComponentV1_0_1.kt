/*
 * Declares a serializable component context with the same fields as ContextComponentV1_0_0, but it
 * reports the 1-0-1 schema and its Type adds BUTTON and SEARCHBAR. Its Type is a separate enum
 * from the one in ContextComponentV1_0_0, so the two cannot be assigned to each other even where
 * names match.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext

@kotlinx.serialization.Serializable internal data class ContextComponentV1_0_1(
    val name: String,
    val type: Type?,
    val id: String?,
    val position: Int?
) : TrackingContext {
    /**
     * This fixed schema string is what separates these events from those built with
     * ContextComponentV1_0_0.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_component/jsonschema/1-0-1"

    /**
     * SerialName strings match the ones in ContextComponentV1_0_0 for every shared constant, so
     * the two serialize shared values the same way.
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
        @kotlinx.serialization.SerialName("sideBar") SIDEBAR,
        /**
         * BUTTON and SEARCHBAR exist only in this version; SEARCHBAR is written as camelCase
         * "searchBar", like "sideBar".
         */
        @kotlinx.serialization.SerialName("button") BUTTON,
        @kotlinx.serialization.SerialName("searchBar") SEARCHBAR
    }
}
