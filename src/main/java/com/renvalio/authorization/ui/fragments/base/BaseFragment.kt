package com.renvalio.authorization.ui.fragments.base

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Common base type for the authorization screens.
 */
abstract class BaseFragment : Fragment() {

    /** Injects the screen's dependencies from its host; screens call it from onAttach. */
    open fun injectDependencies(context: Context) {
    }
}
