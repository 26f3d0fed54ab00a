/*
 * Feedback kinds, each carrying the string value given in its constructor.
 */
package app.feedback5

enum class FeedbackType constructor(val type: String) {
    PASSIVE_FEEDBACK("passiveFeedback"),
    CAMPAIGN("campaign"),
    CAMPAIGN_BEFORE_SHOW("campaignBeforeShow")
}
