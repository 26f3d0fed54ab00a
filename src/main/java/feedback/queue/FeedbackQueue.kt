/*
 * Declares a store of CaloriesInfo feedback items whose add, bulk-remove and list results arrive
 * as Flows.
 */
package feedback.queue

import app.campaigns.CaloriesInfo
import kotlinx.coroutines.flow.Flow

interface FeedbackQueue {
    fun removeAll(listFeedback: List<CaloriesInfo>): Flow<Int>
    fun add(feedbackItem: CaloriesInfo): Flow<Int>
    fun getAll(): Flow<List<CaloriesInfo>>
}
