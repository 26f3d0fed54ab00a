/*
 * Click event that holds the tapped content card and the reporting screen's name.
 */
package app.zalsatix

import app.cards.braze.ZalsaTix

data class PostOrderContentCardClickedEvent(
    val postOrderContentCard: ZalsaTix,
    val screenName: String
) : PostOrderContentUiEvent()
