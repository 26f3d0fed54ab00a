/*
 * Summarises a group basket as its id, name, URL, GroupStatus and participant list, all mapped by
 * Gson.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

/**
 * resolveRole scans participants for an initiator.
 */
data class GroupSummary (
    @SerializedName("GroupSummaryId")
    val groupSummaryId: String,
    @SerializedName("GroupName")
    val groupName: String,
    @SerializedName("Url")
    val url: String,
    @SerializedName("Status")
    val status: GroupStatus,
    @SerializedName("Participants")
    val participants: List<Participant>
)
