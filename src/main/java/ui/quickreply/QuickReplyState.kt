/*
 * Option list plus an optional color; they default to empty and null.
 */
package ui.quickreply

data class QuickReplyState(
    val quickReplyOptions: List<QuickReplyOption> = emptyList(),
    val color: Int? = null,
)
