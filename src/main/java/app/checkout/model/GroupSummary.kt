/*
 * Pairs a group name with the list of its participants, which may be empty.
 */
package app.checkout.model

data class GroupSummary (
    val groupName: String,
    val participants: List<Participant>
)
