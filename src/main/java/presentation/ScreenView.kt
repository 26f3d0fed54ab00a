/*
 * Declares a screen view typed to ScreenViewCallbacks through ViewPresenter that can be given a
 * new value of type V.
 */
package presentation

import feedback.form.ViewPresenter

interface ScreenView<M, V> : ViewPresenter<ScreenViewCallbacks> {

    fun setValue(newValue: V)
}
