/*
 * Presenter lifecycle for a view of type V; V is contravariant.
 */
package feedback.form

interface ViewPresenter<in V> {

    fun release()

    fun detach()

    fun attach(view: V)

}
