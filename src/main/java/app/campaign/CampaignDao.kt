package app.campaign

import async.DataRequest
import campaign.Campaign

/**
 * Every operation returns a DataRequest rather than a result, and the update calls identify a
 * campaign by its string id.
 */
interface CampaignDao {
    fun getAll(): DataRequest<List<Campaign>>

    fun insertCampaigns(campaigns: List<Campaign>): DataRequest<Int>

    fun deleteCampaigns(campaigns: List<Campaign>): DataRequest<Int>

    fun updateTimesShown(campaignId: String, timesShown: Int): DataRequest<Int>

    fun updateLastShownTime(campaignId: String, lastShownTime: Long): DataRequest<Int>
}
