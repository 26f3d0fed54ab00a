/*
 * Base for Epoxy models that work with a typed binding rather than a raw View. On each bind and
 * unbind, the view is passed through bindingTransformation and the result goes to onBind or
 * onUnbind(Binding).
 */
package com.telvinor.android.search.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel

abstract class KotlinEpoxyModel<Binding>(
    @LayoutRes private val layoutRes: Int,
    private val bindingTransformation: (View) -> Binding
) : EpoxyModel<View>() {
    private var view: View? = null

    final override fun bind(view: View) {
        this.view = view
        onBind(bindingTransformation(view))
    }

    abstract fun onBind(binding: Binding)

    override fun unbind(view: View) {
        onUnbind(view)
    }

    /**
     * Unbinding builds a fresh binding from the view, so onUnbind(Binding) does not receive the
     * object that onBind got.
     */
    fun onUnbind(view: View) {
        this.view = null
        onUnbind(bindingTransformation(view))
    }

    open fun onUnbind(binding: Binding) {}

    override fun getDefaultLayout() = layoutRes
}
