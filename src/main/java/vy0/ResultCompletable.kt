package vy0

open class ResultCompletable(parent: ParentJob?) : JobNode(true), Completable {

    init {
        attachParent(parent)
    }

    /**
     * Declared after init, so it is computed once after attachParent; isActive never changes after
     * construction.
     */
    private val active = hasActiveParent()

    // Walks up the chain of parent jobs until one of them reports isActive().
    private fun hasActiveParent(): Boolean {
        val parentNode: ChildNode = nodeState as? ChildNode ?: return false
        var current: JobNode? = parentNode.nextNode()
        while (current != null) {
            if (current.isActive()) return true
            val grandParent: ChildNode = current.nodeState as? ChildNode ?: return false
            current = grandParent.nextNode()
        }
        return false
    }

    override fun isActive() = active

    /**
     * Always true, so this job takes failures itself rather than leaving them to its parent.
     */
    override fun handlesException() = true

    override fun completeExceptionally(exception: Throwable) = completeWith(CompletedExceptionally(exception))

    override fun completeWithUnit() = completeWith(Unit)
}
