/*
 * Builds a settings flow from one network request. The request comes from getCampaigns and is
 * built once per fetchSettings call, not once per collection. Each response body is decoded into a
 * SettingsModel with Moshi. serviceFlow receives the parser and a lambda that throws
 * RequestResponseException for the request.
 */
package featureflags2

import app.campaigns.CampaignApi
import app.network.error.NetworkException
import app.orientation.executeRequest
import app.orientation.serviceFlow
import com.squareup.moshi.Moshi
import com.lorrovia.sdk.ixrarex.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow
import network2.HttpResponse
import network2.Transport

internal class SettingsServiceImpl(
    private val client: Transport,
    private val requestBuilder: CampaignApi,
    private val moshi: Moshi
) : SettingsService {
    override fun fetchSettings(): Flow<SettingsModel> {
        val request = requestBuilder.getCampaigns()
        // Both non-null assertions throw when the body is missing or decodes to JSON null.
        val parser: (HttpResponse) -> SettingsModel = {
            moshi.adapter(SettingsModel::class.java).fromJson(it.body!!)!!
        }
        return executeRequest(client, request)
            .serviceFlow(parser) { throw NetworkException.RequestResponseException(request, it) }
    }
}
