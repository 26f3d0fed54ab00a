package start

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import errordialog.ErrorViewIds
import com.renvalio.error.dialog.DefaultErrorDialog
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.onboarding.ui.OnboardingActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree

/**
 * The onboarding location page's "share location": the app asks for the location permission; granted, it takes the device's
 * position from Play services' fused provider and opens the address search locating it, which has the backend stand-in
 * reverse-geocode the position (its nearest address) and lists that address; picked, the search results open for it.
 * Denied, the page falls back to typing: the address search opens without locating; denied for good, sharing again explains why in
 * a dialog whose Settings opens the app's settings, and the location allowed there is shared.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class,
        LocationTest.PlayServices::class, LocationTest.FusedLocation::class],
)
class LocationTest {

    /** The device has Play services (Robolectric's has none, so the app would offer no location)... */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** ...whose fused provider reports the platform's last location (the test's, ShadowLocationManager), settings met. */
    @Implements(LocationServices::class)
    class FusedLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

            @JvmStatic
            @Implementation
            fun getSettingsClient(context: Context): SettingsClient = client(context)

            private inline fun <reified T> client(context: Context): T =
                Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                    when (method.name) {
                        "getCurrentLocation", "getLastLocation" -> Tasks.forResult(
                            context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER),
                        )
                        "checkLocationSettings" -> Tasks.forResult(
                            LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, LocationSettingsStates(true, true, false, true, true, false))),
                        )
                        else -> throw UnsupportedOperationException(method.name)
                    }
                } as T
        }
    }

    @Test
    fun sharedLocationIsReverseGeocodedIntoSearchResults() {
        // The device is by Zieglergasse 12 (stubs/stubs/backend/data/addresses.json): a fresh fix, 10 m accurate.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.2006; longitude = 16.3431; accuracy = 10f; time = System.currentTimeMillis() },
        )
        val onboarding = shareLocation(PERMISSION_GRANTED)
        val search = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("one-address-autocomplete", search.data?.authority)
        assertTrue(search.getBooleanExtra("should_geo_locate", false))
        // The address search locates the device: the stand-in's nearest address, whose house number fills the field, is listed.
        val addressSearch = StartProgram.open(search)
        settle()
        val suggestions = nodes(addressSearch.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("TAG_SUGGESTION_ITEM_") == true }
        assertEquals(listOf("Zieglergasse 12, 1070 Wien"), suggestions.map { node -> subtree(node).firstNotNullOf { text(it) } })
        click(addressSearch.window.decorView, "TAG_SUGGESTION_ITEM_0")
        assertTrue(addressSearch.isFinishing)
        shadowOf(onboarding).receiveResult(search, shadowOf(addressSearch).resultCode, shadowOf(addressSearch).resultIntent)
        val serp = StartProgram.nextStartedActivity(5_000)?.data
        assertEquals("serp", serp?.authority)
        assertEquals("1070", serp?.getQueryParameter("postcode"))
        assertEquals("48.2005", serp?.getQueryParameter("latitude"))
        assertEquals("16.343", serp?.getQueryParameter("longitude"))
    }

    @Test
    fun deniedLocationFallsBackToTyping() {
        shareLocation(PERMISSION_DENIED)
        val search = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("one-address-autocomplete", search.data?.authority)
        assertFalse(search.getBooleanExtra("should_geo_locate", true))
    }

    @Test
    fun permanentlyDeniedLocationExplainedAndAllowedInSettings() {
        // Denied, and the platform shows no rationale (Robolectric's default: "don't ask again"): the address search opens for typing.
        val application = RuntimeEnvironment.getApplication()
        val onboarding = shareLocation(PERMISSION_DENIED) as FragmentActivity
        assertFalse(StartProgram.nextStartedActivity(5_000)!!.getBooleanExtra("should_geo_locate", true))
        // Shared again, the system would ask no more: the page explains why and offers the app's settings.
        click(onboarding.window.decorView, "TAG_LOCATION_SHARE")
        val rationale = onboarding.supportFragmentManager.fragments.filterIsInstance<DefaultErrorDialog>().single().requireView()
        val title = onboarding.resources.getIdentifier("error_location_guidance_title", "string", application.packageName)
        assertEquals(onboarding.getString(title), rationale.findViewById<TextView>(ErrorViewIds.error_title).text.toString())
        val settingsAction = onboarding.getString(onboarding.resources.getIdentifier("error_settings_action", "string", application.packageName))
        buttons(rationale).single { it.text.toString() == settingsAction }.performClick()
        settle()
        val settings = StartProgram.nextStartedActivity(5_000)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(application.packageName, settings.data?.schemeSpecificPart)
        // Location allowed there: back on the page, the device's position opens the address search locating it.
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.2006; longitude = 16.3431; accuracy = 10f; time = System.currentTimeMillis() },
        )
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(onboarding).receiveResult(settings, Activity.RESULT_CANCELED, null)
        settle()
        val search = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("one-address-autocomplete", search.data?.authority)
        assertTrue(search.getBooleanExtra("should_geo_locate", false))
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the location page, taps "share location" and answers the permission request that it makes with [result]. */
    @Suppress("DEPRECATION") // the result of the permission request, as the platform hands it to the activity
    private fun shareLocation(result: Int): Activity {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, false)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        settle()
        click(activity.window.decorView, "Welcome get started")
        click(activity.window.decorView, "TAG_LOCATION_SHARE")
        val request = shadowOf(activity).lastRequestedPermission!!
        assertTrue(ACCESS_FINE_LOCATION in request.requestedPermissions)
        if (result == PERMISSION_GRANTED) shadowOf(application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
        return activity
    }

    private fun click(screen: View, label: String) {
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                subtree(node).any { text(it) == label || it.config.getOrNull(SemanticsProperties.TestTag) == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
}
