/*
 * Contract the restaurant info presenter drives: each screen section has a show method that takes
 * ready-made values, and many sections also have a hide method, so an implementation only has to
 * render.
 */
package restaurantinfo.ui

import android.text.SpannableStringBuilder
import app.restaurant.display.DisplayColophon
import com.google.android.gms.maps.model.LatLng
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.squareup.picasso.Callback
import restaurant.model.HygieneResult

interface RestaurantInfoView {

    fun showAddressLine1(address: String)

    fun showFormattedAddress(address: String)

    /**
     * The presenter calls this only for coordinates that passed its validity check.
     */
    fun showMapLocation(latLong: LatLng, zoomLevel: Float)

    fun hideMapLocation()

    fun showRestaurantNote(aboutText: String)

    fun showCuisines(cuisines: String)

    fun showTraderDeclarationText(declaration: SpannableStringBuilder)

    fun showHygieneText(text: String)

    fun showReportUrl(reportRestaurantUrl: String)

    fun showReportButton()

    fun showInspectionDate(formattedInspectionDate: String)

    fun showAlcoholLicense(alcoholLicenseId: String)

    fun showEmailAddress(email: String)

    fun showServiceTypes(serviceTypes: List<String>)

    /**
     * Receives whatever the presenter passes, including the loading set in which every day is
     * flagged isLoading.
     */
    fun showOpeningTimes(loadingData: List<DisplayOpeningTimesByService>)

    fun showHygieneDetails(hygieneResult: HygieneResult)

    /**
     * The callback is a Picasso Callback; the presenter uses onSuccess to call onImageLoaded and
     * onError to fall back to a text summary.
     */
    fun loadHygieneImage(
        hygieneResult: HygieneResult,
        imageLoadingCallback: Callback?
    )

    fun showColophon(displayColophon: DisplayColophon?)

    fun openTraderDeclaration()

    fun hideHygieneReport()

    fun hideHygieneRating()

    fun hideLoadingState()

    fun hideCuisines()

    fun hideRestaurantNote()

    fun hideAlcoholLicense()

    fun hideInspectionDate()

    fun hideServiceTypes()

    fun hideOpeningTimes()

    fun onImageLoaded()
}
