/*
 * Shows an address search list that suggests matching places as the user types and lets them
 * submit one, including a row for the device's current location. All state lives in
 * AddressSearchViewModel: the fragment forwards typed text and row taps to it and observes its
 * LiveData streams to refresh the list, show dialogs, toggle the location row's loading state and
 * run the permission flow. A broadcast receiver registered in onCreate and unregistered in
 * onDestroy reports changes to the system location setting. Injection in onCreate has to come
 * before any use of viewModel.
 */
package com.telvinor.android.newarch.restaurants.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.R
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.location.model.HeaderListNominatim
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.HorizontalDividerItemDecoration
import com.telvinor.android.newarch.general.PermissionCallback
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TouchRecyclerView
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.util.LocationUtils
import javax.inject.Inject

class AddressSearchFragment: TakeawayFragment() {

    @Inject lateinit var factory: ViewModelInjectionFactory

    private lateinit var nominatimAdapter: NominatimAdapter

    /**
     * Lazy so that the factory is read on first access, which is only safe after inject() has set
     * the lateinit field.
     */
    internal val viewModel: AddressSearchViewModel by lazy {
        ViewModelProviders.of(this, factory).get(AddressSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the subscribe calls below, since each one touches viewModel and so reads
        // factory. The observers also use nominatimAdapter, which is only set in onViewCreated;
        // LiveData delivers only once this lifecycle is started, which comes after the view is
        // created.
        TakeawayApplication.addressSearchComponent?.inject(this)

        subscribeNominatims()
        subscribePermissionRequest()
        subscribeHousenumberRequest()
        subscribeNoResults()
        subscribeLoadingLocation()

        viewModel.getUserGeolocation()

        // Seeds the view model with the current setting, because the receiver only fires on later
        // changes.
        viewModel.userChangedLocationEnabled(LocationUtils.isLocationEnabled(activity))
        // Registered on the application context, so the unregister in onDestroy must use the same
        // context and the same lazily built receiver instance.
        activity.applicationContext.registerReceiver(gpsSettingReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.address_search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TouchRecyclerView>(R.id.nominatimList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<TouchRecyclerView>(R.id.nominatimList).setHasFixedSize(false)

        // A tap on empty space outside the rows closes the screen as if back were pressed.
        requireView().findViewById<TouchRecyclerView>(R.id.nominatimList).setOnOutsideListClickListener(object: TouchRecyclerView.OnOutsideListClickListener {
            override fun onOutsideListClick() {
                activity.onBackPressed()
            }
        })

        val decoration = HorizontalDividerItemDecoration(requireView().findViewById<TouchRecyclerView>(R.id.nominatimList).context)
        requireView().findViewById<TouchRecyclerView>(R.id.nominatimList).addItemDecoration(decoration)

        // Rows are handled in this order. A location row that is idle and has neither permission
        // nor location enabled opens the system location settings. A location row with both but no
        // coordinates retries the geolocation. Every other row submits its query unless it is a
        // location row that is still loading. For example, an idle location row with location
        // enabled but no permission falls through to submit.
        nominatimAdapter = NominatimAdapter(emptyList(), activity, { nominatim ->
            if (nominatim is GeoNominatim && !nominatim.isLoading && !nominatim.hasLocationPermission && !nominatim.hasLocationEnabled) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            } else if (nominatim is GeoNominatim && !nominatim.isLoading && !nominatim.hasLatLng() && nominatim.hasLocationPermission && nominatim.hasLocationEnabled) {
                viewModel.getUserGeolocation()
            } else if (nominatim !is GeoNominatim || !nominatim.isLoading) {
                viewModel.submit(nominatim.query)
            }
        })

        requireView().findViewById<TouchRecyclerView>(R.id.nominatimList).adapter = nominatimAdapter
        // Stops the list from joining nested scrolling with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById(R.id.nominatimList), false)

    }

    private fun subscribeNominatims() {
        // Example: a header at index 0 followed by 12 results. The tenth non-header sits at index
        // 10, so indices 0 to 10 are kept, 11 rows in all. A header placed after that point is
        // dropped.
        viewModel.getAutocompleteResult().observe(this, Observer { it ->
            if (it != null) {
                // Keep everything up to the last of the first MAX_NOMINATIMS non-header entries
                nominatimAdapter.updateData(
                        it.filterIndexed { index, _ ->
                            index <= it.indexOf((it.filter { it !is HeaderListNominatim }).take(MAX_NOMINATIMS).last())
                        }
                )
            }
        })
    }

    /**
     * Forwards text typed in the host's search field so the view model can produce autocomplete
     * results.
     */
    fun predict(query: String) {
        viewModel.predict(query)
    }

    /**
     * Forwards a final query to the view model, as tapping a row does.
     */
    fun submit(query: String) {
        viewModel.submit(query)
    }

    private fun subscribePermissionRequest() {
        viewModel.getPermissionRequired().observe(this, Observer {
            val isLocationEnabled = LocationUtils.isLocationEnabled(activity)
            val isPermissionGranted = LocationUtils.isLocationPermissionGranted(activity)

            // Below API M permissions are granted at install time, so only location being disabled
            // matters there. On those versions the result is reported directly without a runtime
            // request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!isLocationEnabled || !isPermissionGranted)) {
                // The callback treats a granted permission as denied when location is still
                // switched off, so the view model only hears "granted" when both conditions hold.
                activity.requestLocationPermission(4444, object : PermissionCallback {
                    override fun permissionCallback(requestCode: Int, granted: Boolean) {
                        if (granted) {
                            if (LocationUtils.isLocationEnabled(activity)) {
                                viewModel.userGrantedLocationPermission()
                            } else {
                                viewModel.userDeniedLocationPermission()
                            }
                        } else {
                            viewModel.userDeniedLocationPermission()
                        }
                    }
                })
            } else if (!isLocationEnabled) {
                viewModel.userDeniedLocationPermission()
            } else {
                viewModel.userGrantedLocationPermission()
            }
        })
    }

    private fun subscribeHousenumberRequest() {
        // Each emission shows a new dialog; the emitted value itself is not read.
        viewModel.getHouseNumberRequired().observe(this, Observer {
            MessageDialogFragment.Builder()
                    .setTitle("Could not load restaurants")
                    .setMessage("Please enter a house number.")
                    .setPositiveButton("Ok") { it.dismiss() }
                    .build()
                    .show(activity.supportFragmentManager)
        })
    }

    private fun subscribeNoResults() {
        viewModel.getNoResult().observe(this, Observer {
            MessageDialogFragment.Builder()
                    .setTitle("No restaurants found")
                    .setMessage("Unfortunately, there are no restaurants near the address you entered.")
                    .setPositiveButton("Ok") { it.dismiss() }
                    .build()
                    .show(activity.supportFragmentManager)
        })
    }

    private fun subscribeLoadingLocation() {
        viewModel.isUserLocationLoading().observe(this, Observer {
            // A null value is treated as not loading.
            nominatimAdapter.setLocationLoading(it == true)
        })
    }

    /**
     * Unregisters before super so the receiver stops calling into the view model once the fragment
     * is being torn down.
     */
    override fun onDestroy() {
        activity.applicationContext.unregisterReceiver(gpsSettingReceiver)
        super.onDestroy()
    }

    private val gpsSettingReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                viewModel.userChangedLocationEnabled(LocationUtils.isLocationEnabled(activity))
            }
        }
    }


    companion object {
        const val MAX_NOMINATIMS = 10
    }
}
