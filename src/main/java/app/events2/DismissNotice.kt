/*
 * Data-free singleton under UiAction rather than SerpAction, equal only to itself.
 */
package app.events2

object DismissNotice : UiAction() {
}
