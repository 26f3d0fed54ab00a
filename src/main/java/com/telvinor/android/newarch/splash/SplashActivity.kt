/*
 * Shows the splash layout while SplashViewModel loads configuration, then opens
 * RestaurantsActivity and finishes itself. onCreate injects dependencies, starts push registration
 * and calls initUI, which observes four view-model LiveData streams: the location permission
 * prompt, request errors, an emergency message and loading completion. Permission results and
 * retry requests go back into the view model, and error dialogs can end the splash early.
 * Navigation is posted on the shared handler, which onDestroy clears when the activity finishes.
 */
package com.telvinor.android.newarch.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.dialogs.TakeawayDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.dialogs.EmergencyMessageDialogFragment
import com.telvinor.android.newarch.general.PermissionCallback
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurants.RestaurantsActivity
import com.telvinor.android.newarch.util.LocationUtils
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.ui.util.TextProvider
import javax.inject.Inject

/**
 * Splash screen activity
 * Displays styled background while the configuration is loading,
 * then opens RestaurantsActivity and removes the splash from history
 */
class SplashActivity : TakeawayActivity() {

    /**
     * Filled by the injection call in onCreate and needed before viewModel is first read.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory
    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Shared by subscribeLoadingFinished, which posts the delayed navigation, and onDestroy, which
     * clears it.
     */
    private val handler = Handler()

    /**
     * Lazy, so the factory is not read until initUI subscribes, which is after injection in
     * onCreate; reading it earlier would throw because factory is still uninitialized.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        // dagger injection
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        //GCM registration
        notificationHelper.registerGCMAsync(this, "4.21.2", false)

        // Must come after injection, because every subscription reads viewModel.
        initUI()

    }

    override fun onDestroy() {
        // Only a splash that is finishing (Back) drops its pending navigation; one recreated for a
        // configuration change keeps it, since the single-shot loading event is not delivered again.
        if (isFinishing) handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Subscription order sets the start time used for the minimum splash duration, because
     * subscribeLoadingFinished records it when it runs.
     */
    override fun initUI() {

        subscribePermissionRequest()
        subscribeErrors()
        subscribeEmergencyMessage()
        subscribeLoadingFinished()
    }

    //region Subscribe methods

    private fun subscribePermissionRequest() {
        // Runtime permissions exist only from API 23 on. Below that, and whenever location is
        // already on and permission granted, the view model is told that permission was granted
        // without showing a prompt.
        viewModel.getPermissionRequired().observe(this, Observer {
            val locationEnabled: Boolean = LocationUtils.isLocationEnabled(this)
            val permissionGranted: Boolean = LocationUtils.isLocationPermissionGranted(this)
            // Example: on API 26, with the permission granted but location services off, this
            // branch is taken and the system prompt is shown again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!locationEnabled || !permissionGranted)) {

                // ensure we are on API23 or later
                requestLocationPermission(4444, PermissionCallback { requestCode, permissionGranted ->
                    if (permissionGranted) {
                        // location permission was granted, now lets check if location is enabled
                        if (LocationUtils.isLocationEnabled(this)) {
                            // all we need
                            viewModel.userGrantedLocationPermission()
                        } else {
                            // location is disabled
                            viewModel.userDeniedLocationPermission()
                        }
                    } else {
                        // location permission was denied
                        viewModel.userDeniedLocationPermission()
                    }
                })

            } else {
                viewModel.userGrantedLocationPermission()
            }
        })
    }

    /**
     * Only the connection and date error codes open a dialog. Other codes, and a null error whose
     * code resolves to null, fall to the empty else branch, so the splash stays up.
     */
    private fun subscribeErrors() {
        viewModel.getRequestError().observe(this, Observer {
            it?.errorCode.let {
                when (it) {
                    // Connection error
                    RequestErrorType.CONNECTION_ERROR.value -> {
                        // Non-cancelable, so the user must either retry the config load through
                        // the view model or close the splash.
                        ConnectionErrorDialogFragment.Builder(this)
                                .setRetryCallback { dialogFragment: TakeawayDialogFragment ->
                                    dialogFragment.dismiss()
                                    viewModel.retryLoadConfig()
                                }
                                .setDismissCallback { dialogFragment: TakeawayDialogFragment ->
                                    dialogFragment.dismiss()
                                    // Finishing here leaves the app without reaching the
                                    // restaurant list.
                                    finish()
                                }
                                .setCancelable(false)
                                .build()
                                .show(supportFragmentManager)
                    }
                // Wrong date error
                RequestErrorType.DATE_ERROR.value -> {
                    // All dialog texts are looked up through TextProvider by page, section and
                    // key.
                    MessageDialogFragment.Builder()
                            .setTitle(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error))
                            .setMessage(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error_message))
                            .setNegativeButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_cancel))
                                    { dialogFragment: TakeawayDialogFragment ->
                                        dialogFragment.dismiss()
                                        finish()
                                    }
                            .setNeutralButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_settings))
                                    { dialogFragment: TakeawayDialogFragment ->
                                        dialogFragment.dismiss()
                                        // Opens the system date settings and closes the splash, so
                                        // loading does not resume when the user comes back.
                                        startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                                        finish()
                                    }
                            .setCancelable(false)
                            .build()
                            .show(supportFragmentManager)
                }
                // Others are not handled
                else -> {}
                }
            }
        })
    }

    private fun subscribeEmergencyMessage() {
        viewModel.getEmergenceMessage().observe(this, Observer {
            // A null emission is ignored, so no empty dialog is shown.
            if (it != null) {
                EmergencyMessageDialogFragment.Builder(this)
                        .setEmergencyMessage(it)
                        .build()
                        .show(supportFragmentManager)
            }
        })
    }

    /**
     * Keeps the splash visible for at least ANIMATION_DURATION, measured from subscription rather
     * than from when loading finished.
     */
    private fun subscribeLoadingFinished() {

        // record current time in order to ensure a minimal splash duration
        val splashAddedAt: Long = System.currentTimeMillis()

        viewModel.getLoadingFinished().observe(this, Observer {

            viewModel.setCurrentCountry("AT")

            val elapsed: Long = System.currentTimeMillis() - splashAddedAt
            // Example: if loading finishes 300 ms after subscribing, the delay is 800 - 300 = 500
            // ms. If it finishes after 1200 ms, the delay is max(0, -400) = 0 and navigation is
            // posted at once.
            val delay: Long = Math.max(0, ANIMATION_DURATION - elapsed)
            // The handler is bound to the main looper; pending navigation is dropped when the splash finishes.
            handler.postDelayed(Runnable {
                startActivity(RestaurantsActivity.starterIntent(this))
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
                // Removes the splash from the back stack, so Back from the restaurant list does
                // not return here.
                finish()
            }, delay)
        })
    }


    //endregion

    companion object {
        /**
         * Minimum splash display time in milliseconds, used by the delay calculation above.
         */
        private const val ANIMATION_DURATION: Long = 800
    }
}
