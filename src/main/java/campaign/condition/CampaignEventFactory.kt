/*
 * Maps a condition type to a CampaignEvent for one campaign and gives each event only the
 * dependencies its type uses. All events made by one factory share the same app info, event store
 * and coroutine scope. SYSTEM_EVENT gets the store without the scope, while FIRST_LAUNCH,
 * OCCURRENCE, TARGETING and TIME_SPENT get both.
 */
package campaign.condition

import analytics.storage.EventStore
import app.targeting.model.ConditionOutcome
import app.targeting.model.ConditionType
import com.lorrovia.sdk.ixrarex.AppInfo
import com.lorrovia.sdk.ixrarex.LorroviaInternal
import app.systemevent.SystemEventData
import events.AppVersionEvent
import events.CampaignEvent
import events.CustomVariableEvent
import events.DateEvent
import events.FirstLaunchEvent
import events.OccurrenceEvent
import events.SystemEventCampaignEvent
import events.TargetingEvent
import events.TimeEvent
import events.TimeSpentEvent
import events.UserLanguageEvent
import kotlinx.coroutines.CoroutineScope

internal class CampaignEventFactory(
    private val appInfo: AppInfo,
    private val defaultEventDao: EventStore,
    private val coroutineScope: CoroutineScope
) {

    /**
     * The condition outcome may be null and is passed through unchanged. Types without a branch
     * return null: for example ConditionType.NONE, which ConditionParser assigns to iOS and
     * unknown app-version conditions, yields no event, so callers must handle null.
     */
    fun createEvent(
        moduleType: ConditionType,
        campaignId: String,
        result: ConditionOutcome?,
        systemEventData: SystemEventData
    ): CampaignEvent? {
        return when (moduleType) {
            ConditionType.APP_VERSION -> AppVersionEvent(campaignId, systemEventData, result, appInfo)
            ConditionType.SYSTEM_EVENT -> SystemEventCampaignEvent(campaignId, systemEventData, result, defaultEventDao)
            // LorroviaInternal.b() is called anew for each custom-variable event created, rather
            // than being held by the factory.
            ConditionType.CUSTOM_VARIABLE -> CustomVariableEvent(campaignId, systemEventData, result, LorroviaInternal.b())
            ConditionType.DATE -> DateEvent(campaignId, systemEventData, result)
            ConditionType.FIRST_LAUNCH -> FirstLaunchEvent(campaignId, systemEventData, result, defaultEventDao, coroutineScope)
            ConditionType.OCCURRENCE -> OccurrenceEvent(campaignId, systemEventData, result, defaultEventDao, coroutineScope)
            ConditionType.TARGETING -> TargetingEvent(campaignId, systemEventData, result, defaultEventDao, coroutineScope)
            ConditionType.TIME -> TimeEvent(campaignId, systemEventData, result)
            ConditionType.TIME_SPENT -> TimeSpentEvent(campaignId, systemEventData, result, defaultEventDao, coroutineScope)
            ConditionType.USER_LANGUAGE -> UserLanguageEvent(campaignId, systemEventData, result)
            else -> null
        }
    }
}
