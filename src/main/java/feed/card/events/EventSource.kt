/*
 * Marker interface with no members, shared by the feed card listeners.
 */
package feed.card.events

interface EventSource
