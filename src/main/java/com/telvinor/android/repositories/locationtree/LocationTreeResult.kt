package com.telvinor.android.repositories.locationtree

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The parser of the LocationTree WS result
 *
 * @property listType The nodes list type.
 * @property locationTreeNodeList The list of Items within the tree.
 */
@Root(name = "dd", strict = false)
class LocationTreeResult : RequestResult() {
    @field:Element(name = "tp", required = false)
    var listType = ""

    /**
     * The "im" entries sit inline under an "ls" element; the list stays null when that element is
     * absent.
     */
    @field:ElementList(inline = true, entry = "im", required = false)
    @field:Path("ls")
    var locationTreeNodeList: MutableList<LocationTreeNode>? = null
}
