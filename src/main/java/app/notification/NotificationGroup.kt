package app.notification

import androidx.annotation.StringRes

/**
 * 채널 묶음 단위.
 */
data class NotificationGroup(
    val id: String,
    @param:StringRes val titleResId: Int,
)
