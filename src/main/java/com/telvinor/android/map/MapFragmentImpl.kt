package com.telvinor.android.map

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class MapFragmentImpl : MapFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so the factory and owner activity
        // set in `newInstance` survive rotation.
        retainInstance = true
    }

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This configures the current instance rather than creating a new one. It must run before the
     * map becomes ready, so that the arguments and factory are in place.
     */
    fun newInstance(
        factory: ViewModelProvider.Factory,
        args: MapArguments,
        ownerContext: FragmentActivity
    ): MapFragmentImpl {

        this.viewModelOwnerContext = ownerContext
        val bundle = Bundle().apply {
            putParcelable("arguments", args)
        }
        arguments = bundle
        viewModelFactory = factory
        return this
    }
}
