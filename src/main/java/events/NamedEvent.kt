package events

/**
 * An app event as the campaign rules see it: identified by its name alone.
 */
data class NamedEvent(val name: String)
