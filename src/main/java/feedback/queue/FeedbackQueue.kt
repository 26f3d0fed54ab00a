package feedback.queue

import app.campaigns.CaloriesInfo
import app.request.DataRequest

interface FeedbackQueue {
    /**
     * The Int result is meant as a count of items handled.
     */
    fun removeAll(listFeedback: List<CaloriesInfo>): DataRequest<Int>
    fun add(feedbackItem: CaloriesInfo): DataRequest<Int>
    fun getAll(): DataRequest<List<CaloriesInfo>>
}
