package app.notification

import androidx.annotation.StringRes

/**
 * 단일 채널 정의.
 * @param id              채널 ID
 * @param nameResId       채널 이름
 * @param descriptionResId 채널 설명
 * @param importance      채널 중요도
 * @param group           속한 그룹
 */
data class NotificationChannel(
    val id: String,
    @param:StringRes val nameResId: Int,
    @param:StringRes val descriptionResId: Int,
    val importance: Int,
    val group: NotificationGroup,
)
