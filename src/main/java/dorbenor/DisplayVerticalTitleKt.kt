/*
 * Wraps a vertical title string in an inline class, separate from plain strings.
 */
package dorbenor

@JvmInline
public value class DisplayVerticalTitle(val value: String)
