package tracking

/** What help the user has used in this run of the app: articles read, chat, contact form, self-service and order changes. */
object HelpUsage {
    private var articles = 0
    private var chat = false
    private var contactForm = false
    private var selfService = false
    private var changeOrder = false

    fun articlesVisited(): Int = articles
    fun chatUsed(): Boolean = chat
    fun contactFormSent(): Boolean = contactForm
    fun selfServiceUsed(): Boolean = selfService
    fun changeOrderUsed(): Boolean = changeOrder
}
