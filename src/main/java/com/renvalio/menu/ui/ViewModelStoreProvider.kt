package com.renvalio.menu.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] of the host activity for a given [Fragment].
 */
internal class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The activity's store lets view models outlive this fragment. It throws when the fragment
        // is detached.
        return fragment.requireActivity().viewModelStore
    }
}
