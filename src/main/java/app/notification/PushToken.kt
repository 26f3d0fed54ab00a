package app.notification

/**
 * 푸시 토큰을 타입 안전하게 다루기 위한 value class.
 * 원시 String 대신 PushToken 을 전달하면 함수 시그니처에서 토큰임을 명시할 수 있다.
 */
@JvmInline
value class PushToken(
    val value: String,
)
