package com.telvinor.android.map

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class MapFragmentImpl : MapFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so the factory set in
        // `newInstance` survives rotation; the owner activity is renewed in onAttach.
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After rotation the retained instance is attached to the new activity, so the owner
        // follows it and the destroyed one is not kept.
        if (viewModelOwnerContext != null) viewModelOwnerContext = activity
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
