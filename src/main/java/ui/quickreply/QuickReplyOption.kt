/*
 * One quick reply choice: an id and its text.
 */
package ui.quickreply

data class QuickReplyOption(
    val id: String,
    val text: String,
)
