/*
 * SerpAction with a single isReady flag; equals compares only that flag, and hashCode is its
 * Boolean hash, 1231 for true and 1237 for false.
 */
package app.events2

class ReadyToAcceptNewIntent(val isReady: Boolean) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReadyToAcceptNewIntent) {
            return false
        }
        val that: ReadyToAcceptNewIntent = other
        return isReady == that.isReady
    }

    override fun hashCode(): Int {
        var result: Int = isReady.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReadyToAcceptNewIntent(isReady=" + isReady + ")"
    }
}
