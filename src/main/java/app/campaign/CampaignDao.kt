package app.campaign

import kotlinx.coroutines.flow.Flow
import campaign.Campaign

/**
 * Every operation returns a Flow rather than a result, and the update calls identify a
 * campaign by its string id.
 */
interface CampaignDao {
    fun getAll(): Flow<List<Campaign>>

    fun insertCampaigns(campaigns: List<Campaign>): Flow<Int>

    fun deleteCampaigns(campaigns: List<Campaign>): Flow<Int>

    fun updateTimesShown(campaignId: String, timesShown: Int): Flow<Int>

    fun updateLastShownTime(campaignId: String, lastShownTime: Long): Flow<Int>
}
