/*
 * SerpAction holding one flag and equal when the flags match; its hash is the Boolean hash, 1231
 * for true and 1237 for false.
 */
package app.events2

class ChatAssistantActivated(val flag: Boolean) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatAssistantActivated) {
            return false
        }
        val that: ChatAssistantActivated = other
        return flag == that.flag
    }

    override fun hashCode(): Int {
        var result: Int = flag.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatAssistantActivated(flag=" + flag + ")"
    }
}
