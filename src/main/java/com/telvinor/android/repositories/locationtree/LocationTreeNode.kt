package com.telvinor.android.repositories.locationtree

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Represents the element contained in the response of the
 * {@link com.telvinor.android.repositories.location.datasources.LocationTreeRemoteDataSource}
 *
 * @property nodeName
 * @property nodeId
 * @property endNode
 */
@Root(name = "im", strict = false)
class LocationTreeNode {
    /**
     * Every field is optional; an absent element leaves the empty-string default.
     */
    @field: Element(name = "nm", required = false)
    var nodeName: String = ""

    @field: Element(name = "id", required = false)
    var nodeId: String = ""

    @field: Element(name = "en", required = false)
    var endNode: String = ""

    /**
     * Only the exact value "1" marks a leaf, so an empty or missing "en" element counts as having
     * children.
     */
    fun hasChildren() = endNode != "1"
}
