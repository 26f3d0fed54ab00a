/*
 * Translates a UiComponent into the analytics component type for a given API version by matching
 * the same-named entry.
 */
package app.menu.analytics

import api.version.ApiVersionV2
import com.privomex.analytics.model.ContextComponentV1_0_1
import menu.consumer.UiComponent
import javax.inject.Inject

class ComponentTypeMapper @Inject constructor() {

    /**
     * The outer when has no else, so a new ApiVersionV2 value will not compile until it gets its
     * own branch here. Internal visibility keeps the mapper usable only inside its module.
     */
    internal fun toComponentType(version: ApiVersionV2, type: UiComponent?): ContextComponentV1_0_1.Type? {
        return when (version) {
            ApiVersionV2.VERSION_1_0_1 ->
                when (type) {
                    // Seventeen components map one to one by name. Any other UiComponent, and a
                    // null type, fall to the else and return null. For example, BUTTON becomes
                    // Type.BUTTON, while null stays null.
                    UiComponent.ALERT -> ContextComponentV1_0_1.Type.ALERT
                    UiComponent.BANNER -> ContextComponentV1_0_1.Type.BANNER
                    UiComponent.DIALOG -> ContextComponentV1_0_1.Type.DIALOG
                    UiComponent.FORM -> ContextComponentV1_0_1.Type.FORM
                    UiComponent.LIST -> ContextComponentV1_0_1.Type.LIST
                    UiComponent.HEADER -> ContextComponentV1_0_1.Type.HEADER
                    UiComponent.FOOTER -> ContextComponentV1_0_1.Type.FOOTER
                    UiComponent.BREADCRUMB -> ContextComponentV1_0_1.Type.BREADCRUMB
                    UiComponent.CAROUSEL -> ContextComponentV1_0_1.Type.CAROUSEL
                    UiComponent.MAP -> ContextComponentV1_0_1.Type.MAP
                    UiComponent.BASKET -> ContextComponentV1_0_1.Type.BASKET
                    UiComponent.TOGGLE -> ContextComponentV1_0_1.Type.TOGGLE
                    UiComponent.MENU -> ContextComponentV1_0_1.Type.MENU
                    UiComponent.TAB -> ContextComponentV1_0_1.Type.TAB
                    UiComponent.SIDEBAR -> ContextComponentV1_0_1.Type.SIDEBAR
                    UiComponent.BUTTON -> ContextComponentV1_0_1.Type.BUTTON
                    UiComponent.SEARCHBAR -> ContextComponentV1_0_1.Type.SEARCHBAR
                    else -> null
                }
        }
    }
}
