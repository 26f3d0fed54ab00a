/*
 * Injects the map fragment's view-model factory from the feature component when its view is
 * created, then returns the base fragment's view.
 */
package com.telvinor.android.activity.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapFragment
import javax.inject.Inject

class MapFragmentImpl: MapFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because this sits in onCreateView, injection repeats each time the view is rebuilt.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
