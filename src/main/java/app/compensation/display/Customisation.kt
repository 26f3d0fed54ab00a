/*
 * Gson model of a help session's setup: its id, config, personalisation, analytics data layer,
 * experiments, top-level actions and an optional immediate flow response.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class Customisation(
    @SerializedName("helpSessionId") val helpSessionId: String,
    @SerializedName("informationBanner") val informationBanner: HelpInformationBanner?,
    @SerializedName("config") private var _config: Config,
    @SerializedName("personalisation") val personalisation: Personalisation,
    @SerializedName("dataLayer") val dataLayer: Map<String, Any>,
    @SerializedName("experimentEvents")
    private val _experimentEvents: List<Experiment>?,
    @SerializedName("topLevelActions") private var _topLevelActions: List<ValnorenFlowItem>,
    @SerializedName("immediateAction") val immediateAction: ConsumeHelpApiFlowResponse?,
) {
    /**
     * Config and top-level actions can be reassigned after parsing. Their backing vars are
     * constructor properties, so replacing them changes equals and hashCode.
     */
    var config: Config
        get() = _config
        set(config) {
            _config = config
        }

    /**
     * Absent experiments read as an empty list.
     */
    val experimentEvents: List<Experiment>
        get() = _experimentEvents ?: emptyList()

    var topLevelActions: List<ValnorenFlowItem>
        get() = _topLevelActions
        set(actions) {
            _topLevelActions = actions
        }

    /**
     * This empty companion lets extension functions be declared on Customisation.Companion.
     */
    companion object;
}
