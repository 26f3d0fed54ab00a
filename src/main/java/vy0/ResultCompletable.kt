package vy0

open class ResultCompletable(parent: ParentJob?) : JobNode(true), Completable {

    init {
        attachParent(parent)
    }

    /**
     * Declared after init, so it is computed once after attachParent; handlesException never
     * changes after construction.
     */
    private val parentHandlesException = hasHandlingParent()

    // Walks up the chain of parent jobs until one of them reports handlesException().
    private fun hasHandlingParent(): Boolean {
        val parentNode: ChildNode = nodeState as? ChildNode ?: return false
        var current: JobNode? = parentNode.nextNode()
        while (current != null) {
            if (current.handlesException()) return true
            val grandParent: ChildNode = current.nodeState as? ChildNode ?: return false
            current = grandParent.nextNode()
        }
        return false
    }

    /**
     * True only when a parent up the chain handles failures; isActive follows the job's own state.
     */
    override fun handlesException() = parentHandlesException

    override fun completeExceptionally(exception: Throwable) = completeWith(CompletedExceptionally(exception))

    override fun completeWithUnit() = completeWith(Unit)
}
