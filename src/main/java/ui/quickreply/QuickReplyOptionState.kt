/*
 * Display state of one option; every field has a default, color being null.
 */
package ui.quickreply

data class QuickReplyOptionState(
    val id: String = "",
    val text: String = "",
    val color: Int? = null,
)
