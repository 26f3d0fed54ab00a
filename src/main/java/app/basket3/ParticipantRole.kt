/*
 * Participant roles, which Gson maps from the JSON strings Initiator and Participant.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

enum class ParticipantRole {
	@SerializedName("Initiator") INITIATOR,
	@SerializedName("Participant") PARTICIPANT
}
