/*
 * Maps a Boolean onto TriState, so Indeterminate is never produced here.
 */
package tristate

fun fromBoolean(value: Boolean) = if (value) TriState.On else TriState.Off
