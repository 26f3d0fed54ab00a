/*
 * Describes one offline window: its zoned start and end times and the title, message and image
 * shown for it. Its toString prints the label OfflineStatusDomain.
 */
package appversion

data class OfflineStatus(
    val id: String,
    val startDate: java.time.ZonedDateTime,
    val endDate: java.time.ZonedDateTime,
    val title: String,
    val message: String,
    val imageUrl: String,
) {
    override fun toString(): String =
        "OfflineStatusDomain(" +
            "id=$id, " +
            "startDate=$startDate, " +
            "endDate=$endDate, " +
            "title=$title, " +
            "message=$message, " +
            "imageUrl=$imageUrl)"
}
