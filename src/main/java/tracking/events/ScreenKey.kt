package tracking.events

/**
 * "screen" and "screenName" are separate keys and must not be merged.
 */
sealed class ScreenKey(key: String) : BaseKey(key) {
    object ScreenValueKey : ScreenKey("screen")
    object ScreenNameKey : ScreenKey("screenName")
}
