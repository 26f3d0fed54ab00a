package com.telvinor.android.domain.deeplink

/**
 * A deep link waiting to be handled: its target and the values parsed from it (for a menu link:
 * restaurant id, location, order mode and source).
 */
class DeepLink(type: DeepLinkType, data: Map<String, Any>) {
    val deepLinkType: DeepLinkType = type
    val parameters: Map<String, Any> = data
}
