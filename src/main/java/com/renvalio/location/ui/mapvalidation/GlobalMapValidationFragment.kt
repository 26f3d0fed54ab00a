/*
 * Hosts a map screen where the user picks a location by moving the camera, then confirms it, or
 * validation closes the activity. Once the view exists, it collects location-permission results,
 * observes three view-model streams and asks the map fragment for a GoogleMap. onMapReady styles
 * the map and moves the camera to the saved or default point. Camera callbacks then toggle the
 * banner, give haptic taps and write the camera target and zoom back into the view model. Location
 * lookups report to presenter, which calls back through the MapView overrides such as
 * showLocation. The view model is scoped to the activity, so its selectedLocation, zoomLevel,
 * accuracy and movementCount are kept when this view is recreated.
 */
package com.renvalio.location.ui.mapvalidation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.renvalio.location.api.model.domain.Location
import app.location.views.MapValidationBinding
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import errordialog.ErrorDialogFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import location2.LocationErrorAction
import location2.LocationErrorType
import app.location.permission.LocationErrorHandler as HandleLocationErrorUseCase
import app.location.permission.LocationActivityResultHelper
import app.location.permission.LocationPermissionFlow
import location.R
import location.validation.MapValidationViewModel
import location.validation.MapValidationViewModelFactory
import location.validation.ValidationStatus
import mapinjection.DaggerMapValidationComponent
import app.map.location.CountryMapLocations
import app.map.location.LocationErrorHandler
import app.map.location.MapModeToggle
import app.map.location.MapView
import app.map.location.isValidLatLng
import app.address4.MapType
import app.result.Result
import stage.MapState
import app.location3.LocationSource
import validator.AddressLocationValidator
import app.userlocation.LocationPermissionStatus
import app.userlocation.LocationScreen
import app.userlocation.UserLocationProvider

class GlobalMapValidationFragment :
    Fragment(R.layout.fragment_map_validation_global),
    OnMapReadyCallback,
    MapView {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: MapValidationBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so parentFragmentManager and the injected boom are read on first use, after onAttach
     * has injected. This fragment is passed as the MapView it calls back into.
     */
    private val presenter by lazy { LocationErrorHandler(parentFragmentManager, boom, this) }

    @Inject
    lateinit var mapModeBinder: MapModeToggle

    @Inject
    lateinit var locationService: UserLocationProvider

    @Inject
    lateinit var boom: ErrorDialogFactory

    @Inject
    lateinit var mapValidationViewModelFactory: MapValidationViewModelFactory

    @Inject
    lateinit var addressLocationValidator: AddressLocationValidator

    @Inject
    lateinit var defaultMapLocationProvider: CountryMapLocations

    @Inject
    lateinit var locationActivityResultHelper: LocationActivityResultHelper

    @Inject
    lateinit var handleLocationErrorUseCase: HandleLocationErrorUseCase

    @Inject
    lateinit var observeLocationErrorUseCase: LocationPermissionFlow

    private val component by managedComponent {
        DaggerMapValidationComponent.builder()
            .analyticsModule(requireActivity().unwrapValue())
            .fragment(this)
            .build()
    }

    /**
     * Owned by the activity, not the fragment. The factory is an injected field, so the first
     * access must come after onAttach.
     */
    private val viewModel: MapValidationViewModel by viewModels(ownerProducer = { requireActivity() }) {
        mapValidationViewModelFactory
    }

    /**
     * Assigned only in onMapReady. saveCameraPosition and showLocation check isInitialized first;
     * setMapType does not.
     */
    private lateinit var googleMap: GoogleMap

    private fun hideLocateMeText() {
        binding.locateMeText.isVisible = false
    }

    private fun showLocateMeText() {
        binding.locateMeText.isVisible = true
    }

    /**
     * Uses the saved selectedLocation when it passes isValidLatLng, otherwise the default from
     * defaultMapLocationProvider.
     */
    private fun getBoundingLatLng(): LatLng {
        return if (viewModel.selectedLocation.isValidLatLng()) {
            viewModel.selectedLocation
        } else {
            defaultMapLocationProvider.get()
        }
    }

    private fun hideLoadingOverlay() {
        binding.mapBanner.visibility = View.INVISIBLE
    }

    private fun showLoadingOverlay() {
        binding.mapBanner.visibility = View.VISIBLE
    }

    /**
     * Launched in the fragment's lifecycleScope, not the view's, and collects every permission
     * result. When granted, geocoding switches to the device source and a lookup starts. The
     * loading callback runs first only if the status is NoPermission. When denied, the status goes
     * to the presenter.
     */
    private fun observeLocationErrors() {
        lifecycleScope.launch {
            observeLocationErrorUseCase.observeLocationPermission(
                requireActivity(),
                viewLifecycleOwner,
                requireActivity().activityResultRegistry,
                locationActivityResultHelper,
            ).collect { (isGranted, status) ->
                if (isGranted) {
                    if (status == LocationPermissionStatus.NoPermission) {
                        presenter.onLocationLoading()
                    }
                    viewModel.setGeocodingSource(LocationSource.DEVICE_LOCATION)
                    requestLocation()
                } else {
                    presenter.onLocationError(status)
                }
            }
        }
    }

    private fun observeViewModel() {
        // The event stream drives the locate-me text, the state stream drives the icon and
        // progress, and the status stream can finish the activity.
        viewModel.validationEvent.observe(viewLifecycleOwner, ::onLocateMeButtonStateChange)
        viewModel.validationState.observe(viewLifecycleOwner, ::onLocateMeIconStateChange)
        viewModel.validationStatus.observe(viewLifecycleOwner, ::onLocationValidated)

        // The cast throws if R.id.map is not a SupportMapFragment. getMapAsync invokes onMapReady
        // later, so googleMap is not yet set when trackCameraIdle runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        viewModel.trackCameraIdle()
    }

    /**
     * Only idle saves the camera position, so selectedLocation reflects where the camera came to
     * rest, not intermediate frames.
     */
    private fun onCameraIdle() {
        showLoadingOverlay()
        triggerHapticFeedback()
        saveCameraPosition()
    }

    private fun onCameraMoveStarted() {
        showLoadingOverlay()
        triggerHapticFeedback()
    }

    private fun onUserCameraMove(reason: Int) {
        // reason 1: the camera move was started by a user gesture
        if (reason == 1) {
            // Counting user gestures makes later camera moves give haptic taps. The icon also
            // returns to its unselected (Success) state, and the pending validation event is
            // cleared.
            viewModel.movementCount++
            hideLoadingOverlay()
            setLocateMeButtonFilled(false)
            viewModel.clearValidationEvent()
        }
    }

    private fun onConfirmClick() {
        viewModel.confirmLocation()
    }

    private fun onLocateMeButtonStateChange(locateMeButtonState: MapValidationEffect) {
        when (locateMeButtonState) {
            MapValidationEffect.Dismiss -> hideLocateMeText()
            MapValidationEffect.Confirm -> showLocateMeText()
            else -> {/*No-Op*/}
        }
    }

    /**
     * Loading shows the selected icon, Success the unselected one, Error hides the icon and shows
     * the progress indicator, and Idle shows the icon without changing its image.
     */
    private fun onLocateMeIconStateChange(locateMeIconState: MapValidationState) = binding.run {
        when (locateMeIconState) {
            MapValidationState.Loading -> {
                myLocationIcon.setImageResource(R.drawable.ic_locate_selected_global)
                myLocationIcon.isVisible = true
                locationProgress.isVisible = false
            }

            MapValidationState.Success -> {
                myLocationIcon.setImageResource(R.drawable.ic_locate_unselected_global)
                myLocationIcon.isVisible = true
                locationProgress.isVisible = false
            }

            MapValidationState.Error -> {
                myLocationIcon.isVisible = false
                locationProgress.isVisible = true
            }

            MapValidationState.Idle -> {
                myLocationIcon.isVisible = true
                locationProgress.isVisible = false
            }
        }

    }

    /**
     * UNVERIFIED is ignored. SUCCESS sets RESULT_OK before finishing; any other status finishes
     * without setting a result.
     */
    private fun onLocationValidated(state: ValidationStatus) {
        if (state == ValidationStatus.UNVERIFIED) return
        with(requireActivity()) {
            if (state == ValidationStatus.SUCCESS) setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun onMyLocationButtonClick() {
        viewModel.trackMovements()
        // Incremented before the lookup, so the camera moves that follow give haptic feedback even
        // if the user never dragged the map.
        viewModel.movementCount++
        lifecycleScope.launch { requestLocation() }
    }

    private fun triggerHapticFeedback() {
        // Stays silent while movementCount is 0, so the first camera move in onMapReady gives no
        // tap.
        if (viewModel.movementCount != 0) requireView().performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP
        )
    }

    private suspend fun requestLocation() {
        // Through setLoading, this sets the Error state, which hides the icon and shows the
        // progress indicator while the lookup runs.
        setLoading(true)

        when (val result = locationService.getUserLocation(false)) {
            is Result.Error -> {
                // handleError returns false when it did not deal with the error, and only then is
                // the generic failure dialog shown.
                if (
                    !handleLocationErrorUseCase.handleError(
                        locationActivityResultHelper,
                        requireActivity(),
                        result.value,
                        LocationScreen.Map,
                        HandleLocationErrorUseCase.LocationErrorsBoomStrings(
                            LocationErrorType.LOCATION_RATIONALE,
                            LocationErrorAction.SETTINGS,
                            LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_SEARCH,
                            LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_MAP,
                            LocationErrorAction.ALLOW_PRECISE_LOCATION,
                            LocationErrorAction.CANCEL,
                        ),
                        viewModel::trackMapDismissed,
                    )
                ) {
                    presenter.showLocationFailedDialog()
                }
            }

            is Result.Success -> presenter.onLocationReceived(result.value)
        }
    }

    private fun setupMapModeToggle() {
        // Passes the stored accuracy, which setMapType writes, so the previous map type is
        // restored when the map is recreated.
        mapModeBinder.onMapModeChanged(this, viewModel.accuracy)
        binding.mapModeToggle.setLabels(
            getString(R.string.global_map_mode_road),
            getString(R.string.global_map_mode_satellite),
        )

        binding.mapModeToggle.setOnSwitchListener { state ->
            mapModeBinder.applyMapState(state, this)
        }
    }

    private fun saveCameraPosition() {
        // Idle can fire before onMapReady assigns googleMap, so the save is skipped then.
        if (!::googleMap.isInitialized) return
        viewModel.selectedLocation = googleMap.cameraPosition.target
        viewModel.zoomLevel = googleMap.cameraPosition.zoom
    }

    override fun showPermissionDenied() = viewModel.trackMapReady()

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        googleMap.setMapStyle(
            context?.let { MapStyleOptions.loadRawResourceStyle(it, R.raw.maps_style_json) }
        )
        googleMap.uiSettings.run {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
        googleMap.isBuildingsEnabled = true
        // Keeps the camera target inside the validator's bounds, so a saved or default target
        // outside them is clamped by the map.
        googleMap.setLatLngBoundsForCameraTarget(addressLocationValidator.bounds())
        setupMapModeToggle()
        val currentContext = context
        // The blue dot is enabled only if fine location is already granted. The map's own button
        // stays off because locateMeFab triggers the lookup instead.
        if (currentContext != null && ContextCompat.checkSelfPermission(
                currentContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }
        googleMap.setOnCameraIdleListener {
            onCameraIdle()
        }

        // it is the move reason, so user gestures are told apart from animations such as
        // showLocation's.
        googleMap.setOnCameraMoveStartedListener {
            onCameraMoveStarted()
            onUserCameraMove(it)
        }
        // Example: if the saved location fails validation, the camera opens at the country default
        // with the stored zoomLevel. That point is then stored, so confirming without a drag uses
        // it.
        val target = getBoundingLatLng()
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                target, viewModel.zoomLevel
            )
        )
        viewModel.selectedLocation = target
        viewModel.trackMapLoaded()
    }

    override fun updateToggleState(toState: MapState) {
        binding.mapModeToggle.setToggle(toState)
    }

    override fun showPlaceholder() {
        viewModel.trackMapCancelled()
    }

    override fun setPinIcon(pin: Int) = binding.mapPin.setImageResource(pin)

    /**
     * Enabling the location layer here assumes the lookup that produced location already had
     * permission.
     */
    @SuppressLint("MissingPermission")
    override fun showLocation(location: Location) {
        if (!::googleMap.isInitialized) return
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // Sets the Loading state, which shows the selected icon until a user gesture clears it.
        setLocateMeButtonFilled(true)
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                viewModel.zoomLevel.coerceAtLeast(18f)
            )
        )
    }

    override fun refreshLocation() {
        lifecycleScope.launch { requestLocation() }
    }

    /**
     * Also stored as accuracy, which setupMapModeToggle hands back to mapModeBinder.
     */
    override fun setMapType(type: Int) {
        googleMap.mapType = type
        viewModel.accuracy = type
    }

    override fun setMapMode(mode: MapType) {
        viewModel.trackMapMode(mode)
    }

    override fun setLoading(isLoading: Boolean) {
        // true maps to Error (progress shown), false to Idle (icon shown).
        viewModel.setValidationState(if (isLoading) MapValidationState.Error else MapValidationState.Idle)
    }

    override fun showGpsSettings() = viewModel.trackMapSearchStarted()

    fun setLocateMeButtonFilled(isFilled: Boolean) {
        // Filled selects the Loading state (selected icon); not filled selects Success (unselected
        // icon).
        if (isFilled) viewModel.setValidationState(MapValidationState.Loading)
        else if (!isFilled) viewModel.setValidationState(MapValidationState.Success)
    }

    override fun setToggleDescription(description: Int) {
        binding.mapModeToggle.contentDescription = getString(description)
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because super.onAttach can lead to code that reads the
        // injected fields.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = MapValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is released with the view; later use of binding
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            confirmLocationButton.setOnClickListener { onConfirmClick() }
            locateMeFab.setOnClickListener { onMyLocationButtonClick() }
        }
        // Permission collection starts before the map is requested. A granted result can therefore
        // start a lookup before googleMap exists, and showLocation's guard covers that.
        observeLocationErrors()
        observeViewModel()
    }
}
