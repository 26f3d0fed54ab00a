/*
 * Keys for action and component tracking, each a singleton passing its string key to BaseKey.
 */
package tracking.events

sealed class ActionKey(key: String) : BaseKey(key) {
    object ActionNameKey : ActionKey("action")
    object ComponentNameKey : ActionKey("component_name")
    object ComponentObjectsKey : ActionKey("component_objects")
    object ComponentTypeKey : ActionKey("component_type")
}
