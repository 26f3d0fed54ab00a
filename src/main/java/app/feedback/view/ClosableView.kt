/*
 * Extends BaseView with a single close operation for the view.
 */
package app.feedback.view

import ui.BaseView

interface ClosableView : BaseView {
    fun close()
}
