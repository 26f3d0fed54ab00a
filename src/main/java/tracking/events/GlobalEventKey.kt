/*
 * Global event keys; componentId repeats ComponentIdKey's string in a separate hierarchy.
 */
package tracking.events

sealed class GlobalEventKey(key: String) : BaseKey(key) {
    object GlobalComponentIdKey : GlobalEventKey("componentId")
    object GlobalEventNameKey : GlobalEventKey("eventGlobalName")
}
