/*
 * Fills the restaurant info screen by reading display models and feature flags and calling a show
 * or hide method on RestaurantInfoView for each section. bindRestaurant handles location, report
 * link, colophon, address, description, cuisines, licence, service types, email and trader
 * declaration. bindHygieneResult separately validates a hygiene result and shows a report, a text
 * summary or a remote image. showOpeningTimesLoading pushes a loading set of opening times. The
 * presenter keeps no state beyond its constructor dependencies.
 */
package restaurantinfo.ui

import android.content.Context
import android.webkit.URLUtil
import app.feature.ColophonMenuFeature
import app.feature.DsaContentReportFeature
import app.hours.Weekday
import app.hygiene.analytics.R
import app.order.fulfilment.FulfilmentType
import app.platform.ServiceAvailabilityChecker
import app.restaurant.display.DisplayColophon
import app.restaurant.display.DisplayRestaurant as DisplayRestaurant2
import app.restaurant.display.DisplayRestaurantInfo
import app.restaurant.display.DisplayRestaurantLocation
import app.weblinks.ReportUrlBuilder
import com.google.android.gms.maps.model.LatLng
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.squareup.picasso.Callback
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import restaurant.model.HygieneResult
import java.time.ZonedDateTime
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Locale

class RestaurantInfoPresenter(
    private val context: Context,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val handleTraderDeclaration: TraderDeclarationFormatter,
    private val reportProblemUrlGenerator: ReportUrlBuilder,
    private val featureFlagManager: FeatureFlagManager,
    private val menuDsaContentReportFeature: DsaContentReportFeature,
    private val colophonFeature: ColophonMenuFeature,
) {

    fun bindRestaurant(
        view: RestaurantInfoView,
        displayRestaurant: DisplayRestaurant2,
    ) {
        showRestaurantLocation(
            view = view,
            displayRestaurantLocation = displayRestaurant.location,
            displayColophon = displayRestaurant.info.colophon,
            restaurantId = displayRestaurant.restaurantId,
            restaurantName = displayRestaurant.info.restaurantName
        )
        showRestaurantDetails(
            view = view,
            displayRestaurantInfo = displayRestaurant.info,
            restaurantNote = displayRestaurant.restaurantNote
        )
    }

    private fun showRestaurantDetails(
        view: RestaurantInfoView,
        displayRestaurantInfo: DisplayRestaurantInfo,
        restaurantNote: String,
    ) {

        // Merges description and note: when both are present they are joined by a blank line, so A
        // and B become A\n\nB. When only one is present it is used alone. When neither is present
        // the result is an empty string, which hides the section.
        val actualRestaurantNote = when {
            displayRestaurantInfo.description.isNotEmpty() && restaurantNote.isNotEmpty() -> {
                "${displayRestaurantInfo.description}\n\n$restaurantNote"
            }
            displayRestaurantInfo.description.isNotEmpty() -> {
                displayRestaurantInfo.description
            }
            restaurantNote.isNotEmpty() -> {
                restaurantNote
            }
            else -> ""
        }

        if (actualRestaurantNote.isEmpty()) {
            view.hideRestaurantNote()
        } else {
            view.showRestaurantNote(actualRestaurantNote)
        }

        // isNullOrEmpty also smart-casts cuisines to non-null for the show branch.
        if (displayRestaurantInfo.cuisines.isNullOrEmpty()) {
            view.hideCuisines()
        } else {
            view.showCuisines(displayRestaurantInfo.cuisines)
        }

        if (displayRestaurantInfo.alcoholLicenseId.isEmpty()) {
            view.hideAlcoholLicense()
        } else {
            view.showAlcoholLicense(displayRestaurantInfo.alcoholLicenseId)
        }

        // Only the service type names are shown here; the daily hours inside each entry are not
        // used.
        if (displayRestaurantInfo.openingTimesByService.isEmpty()) {
            view.hideServiceTypes()
        } else {
            view.showServiceTypes(mapServiceTypes(displayRestaurantInfo.openingTimesByService))
        }

        showEmail(view, displayRestaurantInfo.email)
        showTraderDeclaration(view)
    }

    private fun showRestaurantLocation(
        view: RestaurantInfoView,
        displayRestaurantLocation: DisplayRestaurantLocation,
        displayColophon: DisplayColophon?,
        restaurantId: String,
        restaurantName: String
    ) {
        val isValidLocation = isLocationValid(displayRestaurantLocation)
        // The map is shown only when isLocationValid passes, and it is hidden in every other case.
        if (isValidLocation) {
            view.showMapLocation(
                LatLng(
                    displayRestaurantLocation.latitude,
                    displayRestaurantLocation.longitude
                ),
                15F
            )
        } else if (!isValidLocation) {
            view.hideMapLocation()
        }

        // The report button and URL appear only when the content report feature is on; nothing is
        // hidden when it is off, so the view's default state applies.
        if (menuDsaContentReportFeature.isEnabled()) {
            val reportRestaurantUrl = reportProblemUrlGenerator.buildSellersInformationUrl(
                partnerName = restaurantName,
                partnerId = restaurantId
            )
            view.showReportButton()
            view.showReportUrl(reportRestaurantUrl)
        }
        if (colophonFeature.isEnabled()) {
            // The colophon may be null and is passed through unchanged.
            view.showColophon(displayColophon)
        }

        view.showAddressLine1(displayRestaurantLocation.componentTrackingId)
        val addressLine2 = context.getString(
            R.string.address_line_2,
            displayRestaurantLocation.componentId,
            displayRestaurantLocation.conversationId
        )
        view.showFormattedAddress(addressLine2)
    }

    private fun showHygieneSummary(view: RestaurantInfoView, hygieneResult: HygieneResult) {
        // A rating is kept only if it parses as an Int, so 5 stays while a text rating becomes
        // empty.
        val rating = if (hygieneResult.rating.toIntOrNull() != null) {
            hygieneResult.rating
        } else {
            ""
        }

        // The separator appears only when both parts exist: rating 5 with imageUrl x gives 5 - x,
        // and an empty rating gives just x.
        val hyphen = when {
            rating.isEmpty().not() &&
                    hygieneResult.imageUrl.isEmpty().not() -> {
                " - "
            }
            else -> ""
        }

        view.showHygieneText("${rating}${hyphen}${hygieneResult.imageUrl}")
    }

    private fun showHygieneReport(view: RestaurantInfoView, hygieneResult: HygieneResult) {
        // The inspection date is shown only when it parses.
        if (!isValidInspectionDate(hygieneResult)) {
            view.hideInspectionDate()
        } else {
            val hygieneInspectionDate = formatInspectionDate(hygieneResult)
            view.showInspectionDate(hygieneInspectionDate)
        }
    }

    private fun showEmail(view: RestaurantInfoView, email: String?) {
        // The email is shown only when it is non-blank and the email flag is on; no hide call is
        // made otherwise.
        if (email != null && email.isBlank().not()) {
            if (featureFlagManager.isEnabled(FeatureFlag.RESTAURANT_INFO_EMAIL)) {
                view.showEmailAddress(email)
            }
        }
    }

    private fun showTraderDeclaration(view: RestaurantInfoView) {
        if (!featureFlagManager.isEnabled(
                FeatureFlag.RESTAURANT_INFO_TRADER_DECLARATION
            )
        ) {
            return
        }

        // The declaration gets a clickable span that calls back into openTraderDeclaration on the
        // view.
        val declaration = handleTraderDeclaration.buildTraderDeclaration {
            view.openTraderDeclaration()
        }

        // The text reaches the view only while the colophon feature is off; with the colophon on,
        // the declaration is built but not passed on.
        if (!colophonFeature.isEnabled()) {
            view.showTraderDeclarationText(declaration)
        }
    }

    private fun isLocationValid(displayRestaurantLocation: DisplayRestaurantLocation): Boolean {
        // A coordinate of exactly 0.0 on either axis counts as missing, so latitude 51.5 with
        // longitude 0.0 hides the map.
        return mobileServicesChecker.isGoogleAvailable() &&
            displayRestaurantLocation.latitude != 0.0 &&
            displayRestaurantLocation.longitude != 0.0
    }

    private fun createDefaultOpeningTimes(): List<DisplayOpeningTimesByService> {
        // Produces one delivery entry in which every weekday is open 10:00 to 18:00, none is
        // marked current or closed, and all are flagged isLoading.
        val dayOffset = 99999L
        val displayDailyOpeningInfoList = Weekday.values().map { day ->
            DisplayDailyOpeningInfo(
                day.value,
                listOf(DisplayOpeningTime(open = "10:00", close = "18:00")),
                isCurrentDay = false,
                isClosed = false,
                isLoading = true
            )
        }

        return listOf(
            DisplayOpeningTimesByService(
                id = dayOffset,
                dailyOpeningInfo = displayDailyOpeningInfoList,
                serviceType = FulfilmentType.DELIVERY
            )
        )
    }

    /**
    Given an original pattern of dd/MM/yy, this will always set the year to yyyy, regardless of locale abbreviation choices.
     */
    private fun formatInspectionDate(hygieneResult: HygieneResult): String {
        // The $ anchors the match to the end of the pattern, so d/M/yy becomes d/M/yyyy, while a
        // pattern not ending in /yy is returned unchanged.
        val inspectionDateTimeFormatTemplate = "/yy$"
        val inspectionDateTimeFormatReplacement = "/yyyy"

        // This returns a format like MM/dd/yy
        val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            FormatStyle.SHORT,
            null,
            IsoChronology.INSTANCE,
            Locale.getDefault()
        )
        val patternWithFourDigitYear = pattern.replace(
            inspectionDateTimeFormatTemplate.toRegex(),
            inspectionDateTimeFormatReplacement
        )
        // ZonedDateTime.parse expects ISO-8601 text with an offset and throws
        // DateTimeParseException otherwise. Callers reach this only after isValidInspectionDate
        // has accepted the same string.
        val date = ZonedDateTime.parse(hygieneResult.lastInspectionDate)

        return DateTimeFormatter.ofPattern(patternWithFourDigitYear).format(date)
    }

    private fun mapServiceTypes(
        openingTimesByService: List<DisplayOpeningTimesByService>
    ): List<String> {
        // The when has no else branch, so it must cover every FulfilmentType. Each entry becomes
        // the localized delivery or collection label, keeping list order and duplicates.
        return openingTimesByService.map { openingTimesByService ->
            when (openingTimesByService.serviceType) {
                FulfilmentType.DELIVERY -> context.getString(R.string.delivery)
                FulfilmentType.COLLECTION -> context.getString(R.string.collection)
            }
        }
    }

    private fun isValidInspectionDate(hygieneResult: HygieneResult): Boolean {
        // Parsing is the only validity test: any string the ISO zoned parser rejects, including an
        // empty one, makes the date invalid.
        return try {
            ZonedDateTime.parse(hygieneResult.lastInspectionDate)
            true
        } catch (e: DateTimeParseException) {
            false
        }
    }

    private fun isValidHygieneUrl(hygieneResult: HygieneResult): Boolean {
        // Empty strings are rejected before URLUtil.isValidUrl, which checks only the scheme
        // prefix and not whether the URL can be reached.
        return if (hygieneResult.moreInfoUrl.isEmpty()) {
            false
        } else {
            URLUtil.isValidUrl(hygieneResult.moreInfoUrl)
        }
    }

    fun bindHygieneResult(view: RestaurantInfoView, hygieneResult: HygieneResult?) {
        // A result is shown only when it exists, has a parseable inspection date, has a more-info
        // URL that URLUtil accepts, and has one of the four listed status strings, matched exactly
        // and case-sensitively. Anything else hides both the rating and the report.
        if (
            hygieneResult != null &&
                isValidInspectionDate(hygieneResult) &&
                isValidHygieneUrl(hygieneResult) &&
                (
                    hygieneResult.status == "Rated" ||
                        hygieneResult.status == "Exempt" ||
                        hygieneResult.status == "Awaiting Inspection" ||
                        hygieneResult.status == "Awaiting Publication"
                    )
        ) {
            showHygieneReport(view, hygieneResult)

            // An alternativeText that is a valid URL is loaded as an image. Otherwise, or if that
            // load later fails, the text summary from showHygieneSummary is shown instead.
            if (hygieneResult.alternativeText.isEmpty() || !URLUtil.isValidUrl(hygieneResult.alternativeText)) {
                showHygieneSummary(view, hygieneResult)
            } else {
                view.loadHygieneImage(
                    hygieneResult,
                    object : Callback {
                        override fun onSuccess() {
                            view.onImageLoaded()
                        }

                        override fun onError(e: Exception) {
                            showHygieneSummary(view, hygieneResult)
                        }
                    }
                )
            }
            // Details are shown right after the image load starts, without waiting for its
            // callback.
            view.showHygieneDetails(hygieneResult)
        } else {
            view.hideHygieneRating()
            view.hideHygieneReport()
        }
        // The loading state is cleared on both paths, even while an image load may still be
        // pending.
        view.hideLoadingState()
    }

    fun showOpeningTimesLoading(view: RestaurantInfoView) {
        // Existing opening times are hidden first, then the fixed loading set from
        // createDefaultOpeningTimes is shown.
        view.hideOpeningTimes()
        view.showOpeningTimes(createDefaultOpeningTimes())
    }
}
