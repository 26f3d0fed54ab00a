package braze

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener
import com.braze.ui.contentcards.managers.BrazeContentCardsManager

/**
 * Routes Braze's content card clicks and dismissals to the given callbacks while [owner] is
 * resumed. [onClick] returns true when it handled the click, so Braze opens nothing itself.
 */
object BrazeCardHandler {
    fun observe(owner: LifecycleOwner, onClick: (Card) -> Boolean, onDismiss: (Card) -> Unit) {
        val listener = object : IContentCardsActionListener {
            override fun onContentCardClicked(context: Context, card: Card, cardAction: IAction?): Boolean = onClick(card)

            override fun onContentCardDismissed(context: Context, card: Card) = onDismiss(card)
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                BrazeContentCardsManager.instance.contentCardsActionListener = listener
            }

            override fun onPause(owner: LifecycleOwner) {
                val manager = BrazeContentCardsManager.instance
                if (manager.contentCardsActionListener === listener) manager.contentCardsActionListener = null
            }
        })
    }
}
