/*
 * Pairs the chosen campaign with the variables sent along with it.
 */
package app.feedback

data class LorroviaCampaignEvent(
    val lorroviaCampaign: LorroviaCampaign,
    val customVariables: HashMap<String, Any>
)
