/*
 * Closed set of two singleton actions, Proceed and Abort.
 */
package conversation

sealed class Action {
    object Proceed : Action()
    object Abort : Action()
}
