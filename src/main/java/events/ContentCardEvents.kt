package events

import android.os.Bundle
import app.resources2.FragmentResultSink

/**
 * What a content cards screen hears from the card dialogs it opens (it is their target, so it
 * receives their results): a dialog's main action opens the card, and its dismissal hides it again.
 */
interface ContentCardEvents : FragmentResultSink {
    val screenName: String

    fun onCardsHidden(fragmentTag: String?, payload: Bundle?)

    fun onCardOpened(fragmentTag: String?, payload: Bundle?)

    override fun onSheetStateChanged(fragmentTag: String?, payload: Bundle) = onCardOpened(fragmentTag, payload)

    override fun onSheetDragged(fragmentTag: String?, payload: Bundle) = Unit

    override fun onSheetHidden(fragmentTag: String?, payload: Bundle?) = onCardsHidden(fragmentTag, payload)
}
