/*
 * Hosts a View-based location widget in Compose that shows the search address with accessibility
 * descriptions. Clicking it starts an address-autocomplete activity for the serp route, passing
 * the collection toggle state. The suspend callback runs only when that activity returns
 * RESULT_OK; any other result code is ignored.
 */
package app.restaurantslist.ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics2.RouteRegistry
import app.resources12.Strings
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import kotlinx.coroutines.launch

@Composable
fun LocationWidget(
    searchAddress: String,
    isCollectionToggleSelected: Boolean,
    onAddressAutocompleteActivityResult: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    val locationContentDescription = stringResource(id = Strings.location_widget_location_cd)
    val buttonContentDescription = stringResource(id = Strings.location_widget_carat_cd)

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // The result callback is not a suspend context, so the handler is launched in the
            // remembered scope, which is cancelled when this composable leaves composition.
            scope.launch {
                onAddressAutocompleteActivityResult.invoke()
            }
        }
    }

    // update runs again when the values it reads change, so the address, descriptions and click
    // listener are reapplied with the current toggle value each time.
    AndroidView(
        factory = LocationWidgetInflater,
        modifier = modifier,
        update = { locationWidget ->
            locationWidget.setLocation(searchAddress, locationContentDescription)
            locationWidget.setButtonContentDescription(buttonContentDescription)
            locationWidget.setOnClickListener {
                val params = PeldaBexDestination.AddressAutocompleteParams(
                    screenName = RouteRegistry.serp, isCollectionToggleSelected = isCollectionToggleSelected
                )
                val intent = PeldaBexDestination(params).createIntent(context)
                launcher.launch(intent)
            }
            locationWidget.show()
        }
    )
}
