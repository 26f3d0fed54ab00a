package origin

/** Where the contact form was opened from; sent with the support request. */
enum class OrderOrigin(val value: String) {
    HelpCenter("HelpCenter");

    companion object {
        /** The origin with this value; the help centre when there is none or it is unknown. */
        fun from(value: String?) = entries.firstOrNull { it.value == value } ?: HelpCenter
    }
}
