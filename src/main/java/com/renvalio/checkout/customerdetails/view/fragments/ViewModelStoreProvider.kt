/*
 * Returns the host activity's view model store, so view models are shared at activity scope; the
 * fragment must be attached.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
