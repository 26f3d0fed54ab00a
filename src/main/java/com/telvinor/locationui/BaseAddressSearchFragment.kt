/*
 * Shows address suggestions in a RecyclerView and routes taps into address submission or location
 * permission and settings flows, all through an AddressSearchViewModel shared at activity scope.
 * The view model's autocomplete results feed the adapter. Ambiguous results open a picker whose
 * choice is submitted back. A house-number prompt and request errors show dialogs. Long-pressing a
 * history entry opens a confirmation dialog that reports back through onDialogResult with the
 * entry carried in a Bundle. viewModelFactory must be assigned before the view model is first
 * read, which happens by onViewCreated at the latest.
 */
package com.telvinor.locationui

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.performance.isPermissionGranted
import com.telvinor.android.common.tools.isLocationPermissionDeniedWithDontAskAgain
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.common.tools.openAppSettings
import com.telvinor.android.common.tools.requestLocationPermission
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.util.debounce

open class BaseAddressSearchFragment : Fragment(), DialogCallback {

    /**
     * lateinit, so reading viewModel before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Request codes are distinct values, so each permission or settings result can be told
         * apart when it comes back.
         */
        const val REQUEST_CODE_LOCATION_PERMISSION = 667
        const val REQUEST_CODE_FAVOURITE = 669
        const val REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE = 666
        const val REQUEST_CODE_LOCATION_PERMISSION_FROM_SETTINGS = 668
        /**
         * Delay in milliseconds before refreshing the user location after the permission is
         * granted.
         */
        const val REQUEST_PERMISSION_DELAY: Long = 500

        /**
         * Autocomplete updates arriving within 250 ms of each other collapse into one list
         * submission.
         */
        const val DEBOUNCE_DURATION: Long = 250

        /**
         * Code that the remove-history dialog's positive button sends back to onDialogResult.
         */
        const val DIALOG_CALLBACK_REMOVE_HISTORY = 5

        /**
         * Bundle key under which the history entry to delete travels through the dialog.
         */
        const val SERIALIZABLE_NOMINATIM = "serializable_nominatim"
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     * requireActivity throws if the view model is first read while the fragment is detached.
     */
    internal val viewModel: AddressSearchViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(AddressSearchViewModel::class.java)
    }

    private val itemClickListener: (Nominatim) -> Unit = { nominatim ->
        if (nominatim is UserLocationNominatim) {
            // logic for user location as special item
            val locationResult = nominatim.locationResult
            // Only the listed location results trigger an action. Any other result is ignored.
            when (locationResult) {
                is LocationServicesDisabled -> locationResult.resolvable.startResolutionForResult(requireActivity(), REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE)
                is LocationPermissionRequired -> viewModel.checkLocationSettings(
                    {
                        // If the fragment is detached, activity is null and the permission step is
                        // skipped.
                        activity?.let { activity ->
                            if (activity.isLocationPermissionDeniedWithDontAskAgain()) {
                                // When the user chose don't ask again, no system prompt can
                                // appear, so settings are opened instead. The same request code
                                // makes onActivityResult re-check the permission on return.
                                activity.openAppSettings(REQUEST_CODE_LOCATION_PERMISSION)
                            } else {
                                activity.requestLocationPermission(REQUEST_CODE_LOCATION_PERMISSION)
                            }
                        }
                    },
                    { exception: ApiException? ->
                        if (exception is ResolvableApiException) {
                            // The resolution intent may fail to launch. The failure is only
                            // logged, so the user sees nothing.
                            try {
                                exception.startResolutionForResult(requireActivity(), REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE)
                            } catch (e: IntentSender.SendIntentException) {
                                TakeawayLog.log(e)
                            }
                        }
                    })
                is UserLocationSuccess -> {
                    // Submit first, then track, matching the ordinary suggestion branch below.
                    viewModel.submit(nominatim)
                    viewModel.trackHasSearchedAddress(nominatim)
                }
                is TimeoutError -> viewModel.updateUserLocation()
                // Location services that are missing altogether, or no result yet: nothing to do.
                else -> Unit
            }
        } else {
            viewModel.submit(nominatim)
            viewModel.trackHasSearchedAddress(nominatim)
        }
    }

    /**
     * Returns true, which consumes the long press, only when a history entry's dialog was shown.
     * Other entries, or a detached fragment, return false.
     */
    private val itemLongClickListener: (Nominatim) -> Boolean = { nominatim ->
        if (nominatim is LocationHistoryNominatim) {
            activity?.let {
                TakeawayAlertDialog(it)
                    .setTitle("location", "history", "remove_history_question")
                    .setMessage(nominatim.formattedAddress)
                    .setPositiveButton(
                        "location",
                        "history",
                        "remove_history_positive",
                        DIALOG_CALLBACK_REMOVE_HISTORY,
                        Bundle().apply { putSerializable(SERIALIZABLE_NOMINATIM, nominatim) }
                    )
                    .setNegativeButton("location", "history", "remove_history_negative")
                    .show()
                true
            } ?: false
        } else {
            false
        }
    }

    /**
     * Unknown callback codes are ignored. A remove-history result with no bundle, or with a wrong
     * type under the key, throws IllegalStateException.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_REMOVE_HISTORY ->
                viewModel.deleteLocationHistory(
                    data?.getSerializable(SERIALIZABLE_NOMINATIM) as? LocationHistoryNominatim ?: throw IllegalStateException("no nominatim to delete")
                )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.fragment_address_search, container, false) as RecyclerView).apply {
            adapter = AddressSuggestionAdapter(
                itemClickListener
            ).apply {
                // The qualified this is needed because inside apply the unqualified name would
                // resolve to the adapter's own property.
                itemLongClickListener = this@BaseAddressSearchFragment.itemLongClickListener
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view as RecyclerView) {
            val adapter = view.adapter as AddressSuggestionAdapter
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and not duplicated when it is recreated.
            viewModel.autocompleteResult.debounce(DEBOUNCE_DURATION).observe(viewLifecycleOwner, Observer(adapter::submitList))
            // A null location clears the highlighted address in the adapter.
            viewModel.selectedRestaurantListLocation.observe(viewLifecycleOwner, Observer { adapter.selectedAddress = it?.formattedAddress })
            viewModel.ambiguousAddressOptions.observe(viewLifecycleOwner, Observer {
                // Each emission builds and shows a new picker. The picked option is submitted like
                // a normal suggestion.
                createAmbiguousAddressPicker(
                    requireContext(),
                    it
                ) { result -> viewModel.submit(result) }.show()
            })
            viewModel.houseNumberRequired.observe(viewLifecycleOwner, Observer {
                // Null or empty values show nothing. Dismissing the dialog calls back into the
                // view model.
                if (!it.isNullOrEmpty()) {
                    createHouseNumberRequiredDialog(requireContext(), viewModel::houseNumberDismissCallback).show()
                }
            })
            // Null errors are skipped.
            viewModel.requestError.observe(viewLifecycleOwner, Observer {
                it?.let { error ->
                    handleRequestError(error)
                }
            })
        }
    }

    // region activity/permission callbacks
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from app settings cannot carry a permission result, so the permission is
        // checked directly.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            if (requireContext().isLocationPermissionGranted()) {
                viewModel.updateUserLocation()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            // refresh the user location shortly after the permission was granted
            if (isPermissionGranted(grantResults)) {
                // The no-argument Handler binds to the calling thread's looper, so the refresh
                // runs on the main thread 500 ms later.
                Handler().postDelayed({ viewModel.updateUserLocation() }, REQUEST_PERMISSION_DELAY)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Open so subclasses can replace the error presentation.
     */
    open fun handleRequestError(error: RequestError) {
        // Connection errors always get the generic connection dialog.
        if (error.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
            TakeawayAlertDialog(requireActivity())
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .show()
        } else {
            // Other errors show a dialog only when both throwable and message are non-null.
            // Otherwise they are silently dropped.
            error.throwable?.let {
                if (error.message != null)
                    TakeawayAlertDialog(requireActivity())
                        .setTitle("takeaway", "dialog", "notification_title")
                        .setMessage(error.message!!)
                        .setOkButtonAsPositive()
                        .show()
            }
        }
    }

    // endregion activity/permission callbacks
}
