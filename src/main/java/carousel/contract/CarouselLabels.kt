/*
 * Identifiers a carousel exposes: component id, its tracking id and conversation id.
 */
package carousel.contract

interface CarouselLabels {
    val componentTrackingId: String
    val conversationId: String
    val componentId: String
}
