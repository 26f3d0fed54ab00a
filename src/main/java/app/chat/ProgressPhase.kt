/*
 * Marks the two phases of a progress: it starts, then it is done.
 */
package app.chat

enum class ProgressPhase {
    Start,
    Done
}
