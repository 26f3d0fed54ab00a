/*
 * Runs a Compose onboarding flow of information, preparation and camera-access screens, then hands
 * off to a separate ID verification activity and passes that activity's result back to its own
 * caller. onCreate first injects the view model factory through the component, which is built from
 * the application's component and this activity. The camera screen's next action checks the camera
 * permission and asks for it only if missing, and the verification activity is launched after that
 * check either way. Each screen's exit action finishes with a cancelled result.
 */
package com.privomex.age.verification.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import age.verification.IdVerificationComponent2
import age.verification.IdVerificationComponent
import age.verification.IdVerificationViewModelFactory
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity
import app.viewmodel.SavedStateViewModelFactory
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import javax.inject.Inject
import age.verification.ui.CameraAccessScreen
import age.verification.ui.PrepareIdScreen
import age.verification.ui.VerifyAgeScreen
import age.verification.ui.VerifyYourAgeInformationScreen
import app.elevation.JetTheme
import app.ageverification2.VerifyAgeViewModel

class IdVerificationOnboardingActivity : AppCompatActivity() {
    @Inject
    internal lateinit var verifyAgeViewModelFactory: IdVerificationViewModelFactory

    /**
     * The factory lambda runs only when ageViewModel is first read, which happens inside a
     * composable after component.inject has set the lateinit factory; reading it earlier would
     * throw.
     */
    private val ageViewModel: VerifyAgeViewModel by viewModels {
        SavedStateViewModelFactory(this) {
            verifyAgeViewModelFactory
        }
    }

    val component: IdVerificationComponent by managedComponent {
        IdVerificationComponent2
            .builder()
            .appModule(application.unwrapValue() as AppComponent)
            .activity(this)
            .build()
    }

    /**
     * Result launchers must be registered before the activity reaches STARTED, so both are created
     * as field initializers rather than inside a click handler.
     */
    private val startIdVerificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    // The verification flow starts whether or not the permission was granted.
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            startIdVerificationFlow()
        }

    private fun startIdVerificationFlow() {
        val intent = Intent(this, IdVerificationActivity::class.java)
        startIdVerificationLauncher.launch(intent)
    }

    private fun checkCameraPermissionBeforeLaunchingIdVerification() {
        // If the permission is already granted, no system prompt is shown and the flow starts at
        // once; otherwise the prompt's callback starts it.
        if (isCameraPermissionDenied()) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            startIdVerificationFlow()
        }
    }

    private fun isCameraPermissionDenied(): Boolean {
        return (checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate and come before setContent, because the composables below
        // read ageViewModel, whose factory this injection supplies.
        component.inject(this)

        setContent {
            JetTheme {
                val navController = rememberNavController()
                // Routes are plain strings, so each navigate call must use exactly the text given
                // to a composable route here, or navigation fails at runtime.
                NavHost(
                    navController = navController,
                    startDestination = "VerifyYourAgeInformationScreen"
                ) {
                    composable(route = "VerifyYourAgeInformationScreen") {
                        VerifyYourAgeInformationScreen(
                            onExit = ::exitWithCancelResult,
                            onConsentPressed = {
                                navController.navigate(
                                    "PrepareIdScreen"
                                )
                            }
                        )
                    }

                    composable(route = "PrepareIdScreen") {
                        PrepareIdScreen(
                            onExit = ::exitWithCancelResult,
                            onNextPressed = {
                                navController.navigate(
                                    "CameraAccessScreen"
                                )
                            }
                        )
                    }

                    // Here the user leaves the Compose screens: pressing next goes to the
                    // permission check rather than to another route.
                    composable(route = "CameraAccessScreen") {
                        CameraAccessScreen(
                            onExit = ::exitWithCancelResult,
                            onNextPressed = ::checkCameraPermissionBeforeLaunchingIdVerification
                        )
                    }

                    composable(route = "VerifyProcessScreen") {
                        VerifyAgeScreen(
                            onExit = ::exitWithCancelResult,
                            verifyAgeViewModel = ageViewModel,
                            goToIdVerification = { checkCameraPermissionBeforeLaunchingIdVerification() }
                        )
                    }
                }
            }
        }
    }

    private fun exitWithCancelResult() {
        // No data Intent is attached, so the caller receives only the cancelled code.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
