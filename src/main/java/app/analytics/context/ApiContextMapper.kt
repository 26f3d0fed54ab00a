/*
 * Turns a schema version, conversation id and name into an API context, then validates it with
 * checkApiContext.
 */
package app.analytics.context

import api.version.ApiVersion
import api.version.ApiContext
import api.version.checkApiContext
import com.privomex.analytics.model.ContextApiV1_0_0
import javax.inject.Inject

class ApiContextMapper @Inject constructor() {

    fun createApiContext(
        version: ApiVersion,
        conversationId: String?,
        name: String
    ): ApiContext =
        when (version) {
            // orEmpty turns a null conversation id into an empty string before it reaches the
            // context.
            ApiVersion.VERSION_1_0_0 -> ContextApiV1_0_0(conversationId.orEmpty(), name).checkApiContext()
        }
}
