package start

import android.app.Activity
import android.view.View
import app.address4.AddressInput
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.dispatcher.model.ConsumerAddress
import com.renvalio.navigation.destinations.location.MapValidationDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.open
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** The map screen (route map-validation) that checkout opens for an address whose pin must be confirmed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class MapValidationTest {

    private val address = ConsumerAddress(null, "Home", "Stephansplatz 1", null, null, null, "Wien", "1010",
        null, null, null, null, null, null, null, null, null, null)

    private fun confirmPin(latitude: Double, longitude: Double): Activity {
        val application = RuntimeEnvironment.getApplication()
        val params = MapValidationDestination.MapParams(address, latitude, longitude)
        val map = open(MapValidationDestination(params).createIntent(application))
        settle()
        map.view<View>("confirmLocationButton").performClick()
        settle()
        return map
    }

    private fun pinned() = runBlocking {
        RuntimeEnvironment.getApplication().unwrapValue<AppComponent>().pinnedConsumerAddressRepository()
            .get(AddressInput("Wien", "1010", "Stephansplatz 1", "", "", ""))
    }

    @Test
    fun confirmedPinIsSavedAndReturned() {
        val map = confirmPin(48.2085, 16.3731)
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertEquals(48.2085, pinned()!!.mapData.latitude, 0.0)
    }

    @Test
    fun pinOutsideTheCountryIsNotSaved() {
        val map = confirmPin(52.52, 13.40)
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).resultCode)
        assertNull(pinned())
    }
}
