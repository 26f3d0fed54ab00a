/*
 * A screen shows either its content or a loading state.
 */
package app.provider2

sealed class ScreenState {
    object ContentState : ScreenState()
    object LoadingState : ScreenState()
}
