/*
 * Participant ordering states, which Gson maps from the JSON strings Ordering, Ordered and Ready.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

enum class ParticipantStatus {
	@SerializedName("Ordering") ORDERING,
	@SerializedName("Ordered") ORDERED,
	@SerializedName("Ready") READY
}
