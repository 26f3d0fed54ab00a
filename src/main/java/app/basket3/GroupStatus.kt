/*
 * Maps the status strings Open, Locked and Deleted to enum constants through Gson.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

enum class GroupStatus {
    @SerializedName("Open")
    OPEN,
    @SerializedName("Locked")
    LOCKED,
    @SerializedName("Deleted")
    DELETED
}
