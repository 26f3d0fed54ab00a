/*
 * Common parent holding the string that every sealed tracking key object supplies.
 */
package tracking.events

sealed class BaseKey(val key: String)
