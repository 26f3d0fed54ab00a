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
import addressvalidation.AddressLocationValidator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.ui.mapvalidation.viewmodel.LocationVerification
import com.renvalio.location.ui.mapvalidation.viewmodel.MapValidationViewModel
import com.renvalio.location.ui.mapvalidation.viewmodel.MapValidationViewModelFactory
import databinding.GlobalMapValidationBinding
import di.managedComponent
import di.unwrapValue
import errordialog.ErrorDialogFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import locationdialog.LocationErrorAction
import locationdialog.LocationErrorType
import locationpermission.HandleLocationErrorUseCase
import app.location.permission.LocationActivityResultHelper
import app.location.permission.LocationPermissionFlow
import locationui.R
import mapinjection.DaggerMapValidationComponent
import app.map.location.CountryMapLocations
import maplocation.LocationErrorHandler
import app.map.location.MapModeToggle
import app.map.location.MapView
import maplocation.isValidLatLng
import mapmode.MapType
import app.result.Result
import toggle.MapState
import tracking.LocationSource
import app.userlocation.LocationPermissionStatus
import app.userlocation.LocationScreen
import app.userlocation.UserLocationProvider

class GlobalMapValidationFragment :
    Fragment(R.layout.fragment_map_validation_global),
    OnMapReadyCallback,
    MapView {

    private var _binding: GlobalMapValidationBinding? = null
    private val binding get() = _binding!!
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
     * The view model is scoped to the activity, so camera target, zoom and attempts outlive this
     * fragment's view and can be read after finish.
     */
    private val viewModel: MapValidationViewModel by viewModels(ownerProducer = { requireActivity() }) {
        mapValidationViewModelFactory
    }

    private lateinit var googleMap: GoogleMap

    private fun hideLocateMeText() {
        binding.locateMeText.isVisible = false
    }

    private fun showLocateMeText() {
        binding.locateMeText.isVisible = true
    }

    /**
     * An invalid saved target, for example on first open with nothing stored yet, falls back to
     * the country default so the camera never opens on a meaningless point.
     */
    private fun getBoundingLatLng(): LatLng {
        return if (viewModel.cameraTarget.isValidLatLng) {
            viewModel.cameraTarget
        } else {
            defaultMapLocationProvider.defaultLocation()
        }
    }

    private fun hideLoadingOverlay() {
        binding.loadingOverlay.visibility = View.INVISIBLE
    }

    private fun showLoadingOverlay() {
        binding.loadingOverlay.visibility = View.VISIBLE
    }

    /**
     * Permission results arrive as a flow; a grant requests a fix straight away and a denial is
     * passed on with its status so the handler can pick the matching dialog.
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
                    // The loading state is shown only when permission has just been granted from
                    // NoPermission, because requestLocation alone does not show that overlay.
                    if (status == LocationPermissionStatus.NoPermission) {
                        presenter.onLocationLoading()
                    }
                    viewModel.trackLocationSource(LocationSource.DEVICE_LOCATION)
                    requestLocation()
                } else {
                    presenter.onLocationError(status)
                }
            }
        }
    }

    /**
     * The map is requested only after the LiveData observers are registered, so state posted while
     * the map loads is not missed.
     */
    private fun observeViewModel() {
        viewModel.locateMeButtonState.observe(viewLifecycleOwner, ::onLocateMeButtonStateChange)
        viewModel.locateMeIconState.observe(viewLifecycleOwner, ::onLocateMeIconStateChange)
        viewModel.locationValidated.observe(viewLifecycleOwner, ::onLocationValidated)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        viewModel.onViewReady()
    }

    /**
     * The camera position is saved on every idle so the view model keeps the latest target and
     * zoom, and the map reopens there after the view is recreated.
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

    /**
     * Only gesture-driven moves count as an attempt; programmatic moves such as showLocation or
     * the initial camera move leave attempts unchanged, so they neither unfill the locate-me
     * button nor enable haptics.
     */
    private fun onUserCameraMove(reason: Int) {
        // reason 1: the camera move was started by a user gesture
        if (reason == 1) {
            viewModel.attempts++
            hideLoadingOverlay()
            setLocateMeButtonFilled(false)
            viewModel.onCameraMovedByUser()
        }
    }

    private fun onConfirmClick() {
        viewModel.confirmLocation()
    }

    private fun onLocateMeButtonStateChange(locateMeButtonState: LocateMeButtonState) {
        when (locateMeButtonState) {
            LocateMeButtonState.Dismiss -> hideLocateMeText()
            LocateMeButtonState.Show -> showLocateMeText()
            else -> {/*No-Op*/}
        }
    }

    private fun onLocateMeIconStateChange(locateMeIconState: LocateMeIconState) = binding.run {
        when (locateMeIconState) {
            LocateMeIconState.Loading -> {
                myLocationIcon.setImageResource(R.drawable.ic_locate_selected_global)
                myLocationIcon.isVisible = true
                locationProgress.isVisible = false
            }

            LocateMeIconState.Success -> {
                myLocationIcon.setImageResource(R.drawable.ic_locate_unselected_global)
                myLocationIcon.isVisible = true
                locationProgress.isVisible = false
            }

            LocateMeIconState.Error -> {
                myLocationIcon.isVisible = false
                locationProgress.isVisible = true
            }

            LocateMeIconState.Idle -> {
                myLocationIcon.isVisible = true
                locationProgress.isVisible = false
            }
        }

    }

    /**
     * UNVERIFIED is the state before any decision, so it is ignored. Any other outcome closes the
     * activity, and only SUCCESS reports RESULT_OK; the rest leave the default result.
     */
    private fun onLocationValidated(state: LocationVerification) {
        if (state == LocationVerification.UNVERIFIED) return
        with(requireActivity()) {
            if (state == LocationVerification.SUCCESS) setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun onMyLocationButtonClick() {
        viewModel.onMyLocationRequested()
        viewModel.attempts++
        lifecycleScope.launch { requestLocation() }
    }

    /**
     * Haptics stay silent until the user has moved the map or pressed locate-me, so the camera
     * settling on first load does not vibrate.
     */
    private fun triggerHapticFeedback() {
        if (viewModel.attempts != 0) requireView().performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP
        )
    }

    private suspend fun requestLocation() {
        setLoading(true)

        when (val result = locationService.getUserLocation(false)) {
            is Result.Error -> {
                // The use case returns false when it does not handle the error itself, for example
                // through a rationale or settings prompt; only then does the generic failure
                // dialog appear.
                if (
                    !handleLocationErrorUseCase.handleError(
                        locationActivityResultHelper,
                        requireActivity(),
                        result.exception,
                        LocationScreen.Map,
                        HandleLocationErrorUseCase.LocationErrorsBoomStrings(
                            LocationErrorType.LOCATION_RATIONALE,
                            LocationErrorAction.SETTINGS,
                            LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_SEARCH,
                            LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_MAP,
                            LocationErrorAction.ALLOW_PRECISE_LOCATION,
                            LocationErrorAction.CANCEL,
                        ),
                        viewModel::trackSettingsOpened,
                    )
                ) {
                    presenter.showLocationFailedDialog()
                }
            }

            is Result.Success -> presenter.onLocationReceived(result.value)
        }
    }

    private fun setupMapModeToggle() {
        mapModeBinder.onMapModeChanged(this, viewModel.mapMode)
        binding.mapModeToggle.setLabels(
            getString(R.string.global_map_mode_road),
            getString(R.string.global_map_mode_satellite),
        )

        binding.mapModeToggle.setOnSwitchListener { state ->
            mapModeBinder.applyMapState(state, this)
        }
    }

    /**
     * Camera listeners only exist after onMapReady, but this guard also covers calls made before
     * the map is assigned.
     */
    private fun saveCameraPosition() {
        if (!::googleMap.isInitialized) return
        viewModel.cameraTarget = googleMap.cameraPosition.target
        viewModel.zoom = googleMap.cameraPosition.b
    }

    override fun showPermissionDenied() = viewModel.onPermissionDenied()

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        googleMap.setMapStyle(
            context?.let { MapStyleOptions.loadRawResourceStyle(it, R.raw.maps_style_json) }
        )
        googleMap.uiSettings.run {
            c(false)
            h(false)
            e(false)
            i(false)
            a(false)
        }
        googleMap.k(true)
        googleMap.o(addressLocationValidator.bounds())
        setupMapModeToggle()
        // The blue location dot is enabled only when fine location is already granted; otherwise
        // it waits until showLocation runs after a successful fix.
        val currentContext = context
        if (currentContext != null && ContextCompat.checkSelfPermission(
                currentContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.u(true)
            googleMap.uiSettings.d(false)
        }
        googleMap.w {
            onCameraMoveStarted()
        }
        googleMap.v {
            onCameraIdle()
        }

        googleMap.y {
            onUserCameraMove(it)
        }
        // The chosen target is written back to the view model straight away, so a later save or
        // reopen starts from the same point even if the camera never goes idle.
        val target = getBoundingLatLng()
        googleMap.j(
            CameraUpdateFactory.newLatLngZoom(
                target, viewModel.zoom
            )
        )
        viewModel.cameraTarget = target
        viewModel.onMapReady()
    }

    override fun updateToggleState(toState: MapState) {
        binding.mapModeToggle.setToggle(toState)
    }

    override fun showPlaceholder() {
        viewModel.onPlaceholder()
    }

    override fun setPinIcon(pin: Int) = binding.pinImage.setImageResource(pin)

    /**
     * showLocation is reached only after a location was obtained, which needs the permission, so
     * the lint check is suppressed here.
     */
    @SuppressLint("MissingPermission")
    override fun showLocation(location: Location) {
        if (!::googleMap.isInitialized) return
        googleMap.u(true)
        googleMap.uiSettings.d(false)
        setLocateMeButtonFilled(true)
        // Zoom is raised to at least 18 so a device fix always lands close in; a larger saved zoom
        // is kept as is.
        googleMap.c(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                viewModel.zoom.coerceAtLeast(18f)
            )
        )
    }

    override fun onRetryActionButtonCLick() {
        lifecycleScope.launch { requestLocation() }
    }

    override fun setMapType(type: Int) {
        googleMap.r(type)
        viewModel.mapType = type
    }

    override fun setMapMode(mode: MapType) {
        viewModel.selectMapMode(mode)
    }

    override fun setLoading(isLoading: Boolean) {
        viewModel.updateLocateMeIconState(if (isLoading) LocateMeIconState.Error else LocateMeIconState.Idle)
    }

    override fun showGpsSettings() = viewModel.onGpsSettings()

    /**
     * Filled maps to the Loading icon state (selected drawable) and unfilled to Success
     * (unselected drawable); the names are crossed, so follow the drawables in
     * onLocateMeIconStateChange.
     */
    fun setLocateMeButtonFilled(isFilled: Boolean) {
        if (isFilled) viewModel.updateLocateMeIconState(LocateMeIconState.Loading)
        else if (!isFilled) viewModel.updateLocateMeIconState(LocateMeIconState.Success)
    }

    override fun setToggleDescription(description: Int) {
        binding.mapModeToggle.contentDescription = getString(description)
    }

    /**
     * Injection must run before super.onAttach, so members are in place before any fragment
     * restore that could use them.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = GlobalMapValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is cleared after the view goes away, so nothing holds on to it; binding must not
     * be read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            confirmButton.setOnClickListener { onConfirmClick() }
            myLocationButton.setOnClickListener { onMyLocationButtonClick() }
        }
        observeLocationErrors()
        observeViewModel()
    }
}
