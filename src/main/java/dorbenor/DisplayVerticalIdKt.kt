/*
 * Wraps a vertical id string in an inline class, separate from plain strings.
 */
package dorbenor

@JvmInline
public value class DisplayVerticalId(val value: String)
