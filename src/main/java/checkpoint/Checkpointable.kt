package checkpoint

/** A screen that records a checkpoint (an event marking that it was reached) when it starts. */
interface Checkpointable {
    fun checkpoint()
}
