package livechat

/** What the live chat screen is started with (LivechatLauncher puts each value in its intent). */
class LivechatData(
    private val contactOrigin: String?,
    private val department: String?,
    private val message: String?,
    private val notes: String?,
    private val tags: List<String>,
    private val orderId: String?,
    private val helpSessionId: String?,
) {
    fun contactOrigin() = contactOrigin
    fun department() = department
    fun message() = message
    fun notes() = notes
    fun tags() = tags
    fun orderId() = orderId
    fun helpSessionId() = helpSessionId
}
