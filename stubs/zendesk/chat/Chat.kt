// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served): the chat keeps its keys, configuration and the
// visitor's tags in memory; with no Zendesk service here the account is always offline, so the app falls back to
// its e-mail support, as it does on a device when no agent is online.
package zendesk.chat

import android.content.Context

enum class Chat {
    INSTANCE;

    var accountKey: String? = null
        private set
    var chatProvidersConfiguration: ChatProvidersConfiguration? = null
    val visitorTags = mutableListOf<String>()

    fun init(context: Context, accountKey: String, appIdentifier: String) {
        this.accountKey = accountKey
    }

    fun resetIdentity(onDone: () -> Unit) {
        visitorTags.clear()
        onDone()
    }

    fun account(): Account = Account(AccountStatus.OFFLINE, emptyList())
}

enum class AccountStatus { ONLINE, OFFLINE }

enum class DepartmentStatus { ONLINE, OFFLINE }

enum class PreChatFormFieldStatus { REQUIRED, OPTIONAL, HIDDEN }

class Department(val name: String, val status: DepartmentStatus)

class Account(val status: AccountStatus, val departments: List<Department>?)

class VisitorInfo private constructor(val name: String?, val email: String?, val phoneNumber: String?) {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        private var phoneNumber: String? = null
        fun withName(name: String) = apply { this.name = name }
        fun withEmail(email: String) = apply { this.email = email }
        fun withPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun build() = VisitorInfo(name, email, phoneNumber)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ChatProvidersConfiguration private constructor(val visitorInfo: VisitorInfo?, val department: String?) {
    class Builder {
        private var visitorInfo: VisitorInfo? = null
        private var department: String? = null
        fun withVisitorInfo(visitorInfo: VisitorInfo) = apply { this.visitorInfo = visitorInfo }
        fun withDepartment(department: String) = apply { this.department = department }
        fun build() = ChatProvidersConfiguration(visitorInfo, department)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ChatConfiguration private constructor(val fieldStatuses: List<PreChatFormFieldStatus>) {
    class Builder {
        private val fieldStatuses = MutableList(3) { PreChatFormFieldStatus.OPTIONAL }
        fun withNameFieldStatus(status: PreChatFormFieldStatus) = apply { fieldStatuses[0] = status }
        fun withEmailFieldStatus(status: PreChatFormFieldStatus) = apply { fieldStatuses[1] = status }
        fun withPhoneFieldStatus(status: PreChatFormFieldStatus) = apply { fieldStatuses[2] = status }
        fun build() = ChatConfiguration(fieldStatuses)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ChatEngine private constructor() {
    companion object {
        @JvmStatic
        fun engine() = ChatEngine()
    }
}
