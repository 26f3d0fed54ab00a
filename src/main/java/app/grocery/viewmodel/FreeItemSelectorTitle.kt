/*
 * Wraps the free-item selector's title text in an inline value class.
 */
package app.grocery.viewmodel

@JvmInline
value class FreeItemSelectorTitle(
    val name: String
)
