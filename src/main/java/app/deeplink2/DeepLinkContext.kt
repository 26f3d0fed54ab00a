/*
 * Groups deep links with the region and type they were chosen for; equals, hashCode and toString
 * cover all three fields.
 */
package app.deeplink2

class DeepLinkContext(
    val deeplinkList: List<DeepLink> = emptyList(),
    val region: Region = Region.ALL,
    val deepLinkType: DeepLinkType = DeepLinkType.ALL
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkContext) return false

        // DeepLink defines no equals, so unless a subclass does, list elements match only when
        // they are the same instances.
        if (deeplinkList != other.deeplinkList) return false
        if (region != other.region) return false
        if (deepLinkType != other.deepLinkType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deeplinkList.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + deepLinkType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeepLinkContext(deeplinkList=$deeplinkList, region=$region, deepLinkType=$deepLinkType)"
    }
}
