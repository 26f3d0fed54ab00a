/*
 * One experiment as read and written by Gson: each field uses the capitalised JSON name in its
 * annotation, and the partition keeps an open type through T.
 */
package app.experiment

import com.google.gson.annotations.SerializedName

data class Experiment<T>(
    @field:SerializedName("Name")
    val name: String,

    @field:SerializedName("Slot")
    val slot: Int,

    @field:SerializedName("Partition")
    val partition: T,

    @field:SerializedName("AssociatedTicket")
    val associatedTicket: String?,

    @field:SerializedName("Version")
    val version: Int,

    @field:SerializedName("UseBackendHttpHeaders")
    val useBackendHttpHeaders: Boolean?,

    /**
     * Whether analytics events should be suppressed or not.
     */
    @field:SerializedName("IsTrackingDisabled")
    val isTrackingDisabled: Boolean?
)
