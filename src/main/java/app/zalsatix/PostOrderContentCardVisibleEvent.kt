/*
 * Event reporting that a card became visible on the named screen.
 */
package app.zalsatix

import app.cards.braze.ZalsaTix

data class PostOrderContentCardVisibleEvent(
    val postOrderContentCard: ZalsaTix,
    val screenName: String
) : PostOrderContentUiEvent()
