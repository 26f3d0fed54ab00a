/*
 * Reads boolean flags from the launching intent's extras and calls the matching MenuIntentView
 * method.
 */
package app.offer.label

import android.content.Intent
import javax.inject.Inject

class IntentDataBinder @Inject constructor() {
    fun bind(intent: Intent?, view: MenuIntentView) {
        intent?.extras?.let { extras ->
            when {
                extras.getBoolean("from_reorder") -> view.showReorder()
                extras.getBoolean("from_group_order") -> view.showGroupOrder()
                extras.getBoolean("Dispatcher.DeepLink") ||
                    extras.getBoolean("from_serp") ||
                    extras.getBoolean("from_order") ||
                    extras.getBoolean("from_abf") -> view.handleIntent(intent)
                // The favourites entry both shows favourites and passes the intent on for
                // handling.
                extras.getBoolean("from_favourites") -> {
                    view.showFavourites()
                    view.handleIntent(intent)
                }
            }
        }
    }
}
