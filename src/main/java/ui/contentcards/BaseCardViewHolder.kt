/*
 * Provides a base view holder for Braze content cards. On bind it adds an accessibility click
 * action labelled with the card's actionText, then attaches a click listener that opens the card's
 * deeplink. The deeplink and the listener come from two public function properties, by default the
 * card URL and setWorkaroundBrazeCardClickListener. Callers can swap either property before bind
 * to change how cards resolve or handle clicks.
 */
package ui.contentcards

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.cards.braze.CustomCard
import app.geocoding.RecentSearch
import com.braze.ui.contentcards.view.ContentCardViewHolder
import content.cards.setWorkaroundBrazeCardClickListener

@Suppress("unused") // public api
abstract class BaseCardViewHolder<CARD : CustomCard>(
    private val view: View,
    private val getRecentSearchUseCase: () -> RecentSearch? = { null },
    private val onCardClicked: (CARD) -> Unit = {}
) : ContentCardViewHolder(view, false) {

    var deeplinkGetter: (CARD) -> String = ::createCardDeeplinkGetter

    var cardClickedListener: (View, CARD, String) -> Unit = ::setCardClickedListener

    private var accessibilityActionBinder: (View, String) -> Unit = ::setAccessibilityAction


    // The accessibility action is bound before the click listener, and the deeplink is computed
    // again on every bind.
    open fun bind(card: CARD) {
        bindAccessibility(card)
        cardClickedListener.invoke(itemView, card, deeplinkGetter.invoke(card))
    }

    private fun createCardDeeplinkGetter(functionCard: CustomCard): String = functionCard.url

    private fun setAccessibilityAction(view: View, actionText: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        actionText
                    )
                )
            }
        })
    }

    // The recent search is fetched once at bind time and handed to the listener together with the
    // deeplink; onCardClicked gets the bound card.
    private fun setCardClickedListener(view: View, functionCard: CARD, deeplink: String) {
        view.setWorkaroundBrazeCardClickListener(functionCard, getRecentSearchUseCase.invoke(), deeplink) {
            onCardClicked.invoke(functionCard)
        }
    }

    private fun bindAccessibility(functionCard: CARD) {
        // Cards without actionText get no custom accessibility action.
        functionCard.actionText?.let {
            accessibilityActionBinder.invoke(view, it)
        }
    }
}
