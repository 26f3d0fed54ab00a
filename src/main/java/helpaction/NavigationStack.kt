/*
 * Holds the history of flow responses used for back navigation, plus a flag for a modal shown over
 * the top entry. What push keeps depends on clearOnAdd, which both reset and clear set to false.
 */
package helpaction

import app.valnoren.ValnorenResponse
import java.util.Stack

class NavigationStack {

    private val stack = Stack<ValnorenResponse>()
    private var clearOnAdd = false

    private var hasPendingModal = false

    /**
     * While clearOnAdd is false, each push replaces the history. Pushing A then B leaves only B,
     * and a stepless response leaves the stack empty.
     */
    fun push(valnorenResponse: ValnorenResponse) {
        if (!clearOnAdd) {
            // Start a new history; responses without steps are not kept
            stack.clear()
            if(valnorenResponse.steps.isNotEmpty()){
                stack.add(valnorenResponse)
            }
        } else {
            stack.add(valnorenResponse)
        }
    }

    fun size(): Int{
        return stack.size
    }

    fun reset() {
        clearOnAdd = false
        stack.clear()
    }

    fun clear() {
        stack.clear()
        clearOnAdd = false
    }

    /**
     * Returns null rather than letting Stack.peek throw on an empty stack.
     */
    fun peek2(): ValnorenResponse? {
        if (stack.isEmpty()) {
            return null
        }
        return stack.peek()
    }

    /**
     * Removes the top and returns the entry below it. java.util.Stack throws EmptyStackException
     * if fewer than two entries exist, so callers check size first.
     */
    fun pop(): ValnorenResponse {
        stack.pop()
        return stack.peek()
    }

    fun hasEntries() = stack.isNotEmpty()

    fun hasPendingModal() = hasPendingModal

    fun setPendingModal(hasPendingModal: Boolean) {
        this.hasPendingModal = hasPendingModal
    }
}
