/*
 * Navigation target for the "feedback" route. configureIntent copies the optional form id, custom
 * variables and screenshot URI into intent extras, including null values. SINGLE_TOP together with
 * CLEAR_TOP brings an existing instance to the top instead of stacking a new one.
 */
package app.feedback3

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

public data class FeedbackDestination(
    private val lorroviaFormId: String? = null,
    private val variables: HashMap<String, String>? = null,
    private val screenshotUri: String? = null,
) : NavigationDestination("feedback") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_FORM_ID", lorroviaFormId)
        intent.putExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_CUSTOM_VARIABLES", variables)
        intent.putExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_BITMAP_URI", screenshotUri)
    }
}
