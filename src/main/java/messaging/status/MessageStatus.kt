/*
 * Lists message states, each read and written by Moshi as a lowercase JSON string.
 */
package messaging.status

import com.squareup.moshi.Json

enum class MessageStatus {
    @Json(name = "sent")
    SENT,

    @Json(name = "opened")
    OPENED,

    @Json(name = "replied_to")
    REPLIED_TO
}
