package eventbus

/**
 * These keys route payloads; each key maps to one subscriber.
 */
enum class BusEvent {
    /**
     * Dispatched when the user selects an option from the app screenshot.
     */
    SCREENSHOT_SELECTED,
    CLIENT_BEHAVIOR
}
