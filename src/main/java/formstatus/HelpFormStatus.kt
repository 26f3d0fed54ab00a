package formstatus

/** Whether a help form has been sent since the app started. */
object HelpFormStatus {
    var isSent = false
        private set

    fun setFormSent(sent: Boolean) {
        isSent = sent
    }
}
