/*
 * Builds a discovery component analytics context from a component id. ContextDiscoveryMapper
 * resolves the id to a category and a raw type, and the type is mapped for the requested schema
 * version. The model is validated with checkDiscoveryComponentContext.
 */
package app.analytics.context

import api.version.ProductVersionV2
import api.version.DiscoveryComponentContext
import api.version.checkDiscoveryComponentContext
import app.menu.analytics.ContextDiscoveryMapper
import com.privomex.analytics.model.cust.discovery.ContextDiscoveryComponentV1_0_0
import javax.inject.Inject

class DiscoveryComponentContextMapper @Inject constructor(
    private val discoveryComponentMapper: ContextDiscoveryMapper
) {

    fun createDiscoveryComponentContext(
        version: ProductVersionV2,
        componentId: String
    ): DiscoveryComponentContext =
        when (version) {
            // The component id is looked up twice: once for the category value, and once for the
            // raw type that mapComponentType converts. The last two fields stay null.
            ProductVersionV2.VERSION_1_0_0 -> ContextDiscoveryComponentV1_0_0(
                discoveryComponentMapper.getComponentCategory(componentId).value,
                discoveryComponentMapper.mapComponentType(
                    version,
                    discoveryComponentMapper.getComponentType(componentId)
                ),
                null,
                null
            )
        }.checkDiscoveryComponentContext()
}
