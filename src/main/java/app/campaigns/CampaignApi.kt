/*
 * Declares the calls for campaigns, forms, feedback, telemetry and app config, each of which
 * returns an ApiCall.
 */
package app.campaigns

import app.requests.ApiCall
import org.json.JSONObject

internal interface CampaignApi {

    fun getCampaigns(): ApiCall

    fun getCampaignForm(campaignFormId: String): ApiCall

    fun getForm(formId: String): ApiCall

    fun submitFormData(payload: JSONObject): ApiCall

    fun submitCampaign(campaignId: String, body: JSONObject): ApiCall

    fun submitFeedback(feedbackId: String, campaignId: String, body: JSONObject): ApiCall

    /**
     * Takes several targeting ids in one request, unlike the other lookups, which each take a
     * single id.
     */
    fun getCampaignsByTargeting(targetingIds: List<String>): ApiCall

    fun sendTelemetry(appId: String, base64TelemetryData: String): ApiCall

    fun updateCampaign(campaignId: String, payload: JSONObject): ApiCall

    fun getAppConfig(appId: String): ApiCall
}
