package app.events2

/**
 * Rendering timers that the start and stop SerpActions carry by name.
 */
enum class PerformanceTimer {
    FIRST_RESTAURANT_CARD_TIMER,
    FIRST_CAROUSEL_CUISINE_FILTER_TIMER
}
