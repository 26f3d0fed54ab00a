/*
 * Keys for event action, category and label, each fixing its string in BaseKey.
 */
package tracking.events

sealed class EventKey(key: String) : BaseKey(key) {
    object EventActionKey : EventKey("eventAction")
    object EventCategoryKey : EventKey("eventCategory")
    object EventLabelKey : EventKey("eventLabel")
}
