/*
 * Injects the map activity's view-model factory from the feature component before calling the base
 * onCreate. If the component lookup yields null, injection is skipped.
 */
package com.telvinor.android.activity.map

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapActivity
import javax.inject.Inject

class MapActivityImpl: MapActivity() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
