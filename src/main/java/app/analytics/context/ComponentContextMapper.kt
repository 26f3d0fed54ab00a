/*
 * Builds a component analytics context for a versioned schema from a modal type and an optional UI
 * component. ComponentTypeMapper translates the component type, and checkComponentContext
 * validates the result.
 */
package app.analytics.context

import api.version.ApiVersionV2
import api.version.ComponentContext
import api.version.checkComponentContext
import app.menu.analytics.ComponentTypeMapper
import com.privomex.analytics.model.ContextComponentV1_0_1
import menu.consumer.ModalType
import menu.consumer.UiComponent
import javax.inject.Inject

class ComponentContextMapper @Inject constructor(
    private val componentTypeMapper: ComponentTypeMapper
) {

    fun createComponentContext(
        version: ApiVersionV2,
        name: ModalType,
        type: UiComponent?
    ): ComponentContext =
        when (version) {
            // The name is the modal type's value. The possibly null UI component is passed
            // unchanged, with the same version, to toComponentType. The last two fields stay null.
            ApiVersionV2.VERSION_1_0_1 -> ContextComponentV1_0_1(
                name.value,
                componentTypeMapper.toComponentType(version, type),
                null,
                null
            )
        }.checkComponentContext()
}
