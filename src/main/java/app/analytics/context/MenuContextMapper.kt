/*
 * Wraps a menu group id, unchanged, in the versioned menu analytics context and validates it with
 * checkMenuContext.
 */
package app.analytics.context

import api.version.ProductVersionV3
import api.version.MenuContext
import api.version.checkMenuContext
import com.privomex.analytics.model.cust.ContextMenuV1_0_1
import javax.inject.Inject

class MenuContextMapper @Inject constructor() {

    fun createMenuContext(
        version: ProductVersionV3,
        menuGroupId: String
    ): MenuContext =
        when (version) {
            ProductVersionV3.VERSION_1_0_1 -> ContextMenuV1_0_1(menuGroupId)
        }.checkMenuContext()
}
