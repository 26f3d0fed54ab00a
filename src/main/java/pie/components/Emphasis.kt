/*
 * Defines three emphasis levels, Default, Strong and Subtle, as a plain enum.
 */
package pie.components

enum class Emphasis {
    Default, Strong, Subtle
}
