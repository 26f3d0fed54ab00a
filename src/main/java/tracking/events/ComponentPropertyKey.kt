/*
 * Keys naming component properties, each object passing its fixed string to BaseKey.
 */
package tracking.events

sealed class ComponentPropertyKey(key: String) : BaseKey(key) {
    object ActionTypeKey : ComponentPropertyKey("actionType")
    object ComponentIdKey : ComponentPropertyKey("componentId")
    object ComponentTrackingIdKey : ComponentPropertyKey("componentTrackingId")
    object ContentKey : ComponentPropertyKey("content")
    /**
     * Unlike the camelCase strings around them, content_id and content_position use snake_case, so
     * the exact spelling must be kept.
     */
    object ContentIdKey : ComponentPropertyKey("content_id")
    object ContentPositionKey : ComponentPropertyKey("content_position")
    object ListTypeKey : ComponentPropertyKey("listType")
    object LocationKey : ComponentPropertyKey("location")
}
