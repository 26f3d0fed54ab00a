/*
 * Sealed base for the UI events that onUiEvent turns into tracking calls.
 */
package app.zalsatix

sealed class PostOrderContentUiEvent
