/*
 * Directions a consent screen swipe event can carry.
 */
package consent.events

enum class SwipeDirection { Left, Right }
