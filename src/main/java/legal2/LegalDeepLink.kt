/*
 * Base navigation destination "legal-item" that carries which legal page to open. It adds that
 * page's itemName as an intent extra.
 */
package legal2

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

abstract class LegalDeepLink constructor(
    private val legalItemType: LegalItemType,
) : NavigationDestination("legal-item") {

    /**
     * The key "deep_link_legal_item" has to match what the receiving screen reads.
     */
    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("deep_link_legal_item", legalItemType.itemName)
    }
}
