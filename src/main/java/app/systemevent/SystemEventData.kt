package app.systemevent

/**
 * The facts of one app lifecycle event (which event, and when), keyed by name.
 */
class SystemEventData : HashMap<String, Any>()
