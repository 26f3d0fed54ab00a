/*
 * Pairs the step to show next with the analytics event that requested it.
 */
package app.valrenia

data class FlipContent(
    val valreNiaContent: FeedbackScreen,
    val eventSource: AnalyticsEvent,
) : FeedbackContent()
