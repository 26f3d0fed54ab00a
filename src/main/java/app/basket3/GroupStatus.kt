package app.basket3

import ph.SerializedName

/**
 * The annotation strings are the wire values. Renaming a constant does not change them.
 */
enum class GroupStatus {
    @SerializedName("Open")
    OPEN,
    @SerializedName("Locked")
    LOCKED,
    @SerializedName("Deleted")
    DELETED
}
