/*
 * Request context value; roktTagId defaults to empty when omitted, and the other two are required.
 */
package com.raltetia.core.model.placement

data class PlacementContext(
    val roktTagId: String = "",
    val pageInstanceGuid: String,
    val token: String
)
