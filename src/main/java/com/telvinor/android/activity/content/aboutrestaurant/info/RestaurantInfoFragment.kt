/*
 * Shows a restaurant's details: address, today's and tomorrow's opening times, delivery minimum
 * and cost tiers, hygiene rating, colophon, accepted payment methods and a small non-interactive
 * map. Content arrives through LiveData observers registered in onViewCreated. A successful
 * menu-page emission fills the address, opening times, map and payment grid. The restaurant info
 * view model supplies colophon, delivery details and hygiene rating once onShown has asked it to
 * load by restaurant id. Both view models are activity-scoped and built from the injected factory,
 * so injection in onCreate must come before their first use. The map is attached as a child
 * fragment on the container's first layout, and for pickup or dine-in with a known user location a
 * biking route is drawn on it.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.accessibility.AccessibilityHelper
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.views.MapWrapperLayout
import com.telvinor.android.views.WorkaroundMapFragment
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject

/**
 * Overrides the base class's onShown hook to start loading, and uses the normal fragment callbacks
 * for injection, inflation and observer registration.
 */
class RestaurantInfoFragment : BaseAboutRestaurantFragment() {

    /**
     * Filled by the order-flow component in onCreate; both lazy view models read it on first
     * access, so touching them earlier throws because the lateinit is still unset.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the instance with anything else in the same
     * activity that asks for it; lazy so it is created only after injection.
     */
    private val restaurantInfoViewModel: RestaurantInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantInfoViewModel::class.java)
    }

    /**
     * Activity-scoped like the info view model; this fragment only observes its menu page data and
     * reads its server time, it does not trigger that load.
     */
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(MenuViewModel::class.java)
    }

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Child map fragment, null until the first layout pass attaches one; reused when a fragment is
     * already registered for the container.
     */
    private var smallMapFragment: WorkaroundMapFragment? = null
    /**
     * Assigned only inside the getMapAsync callback; while it is null, initSmallMap returns early
     * and no route is drawn.
     */
    internal var smallMaps: GoogleMap? = null // might be null if Google Play services APK is not available.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the component is null nothing is injected, and the first read of factory or
        // configRepository fails with UninitializedPropertyAccessException.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_info, container, false)
    }

    override fun onShown() {
        // The id must be in the arguments under "restaurant_id"; a missing value throws instead of
        // showing an empty screen.
        val restaurantId = arguments?.getString("restaurant_id")
            ?: throw IllegalStateException("no restaurant id passed")
        // Called on every onShown, so each time the page is shown the info is requested again.
        restaurantInfoViewModel.loadRestaurantInfo(restaurantId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Success states are handled; loading and error states leave every section as
        // inflated.
        menuViewModel.getMenuPageData().observe(viewLifecycleOwner, { menuPageDataUiState ->

            if (menuPageDataUiState is UiState.Success) {
                initUI(menuPageDataUiState.data.restaurant)
                // Orders the payment methods by the restaurant's id list and drops ids missing
                // from the catalog; for ids [a, b, c] and a catalog holding a and c the result is
                // [a, c].
                val paymentMethods = menuPageDataUiState.data.restaurant.paymentMethodsIds.mapNotNull { id ->
                    menuPageDataUiState.data.paymentMethods.find { it.id == id }
                }

                setUpPaymentMethods(paymentMethods)
            }
        })

        // A null colophon hides both header and text; a non-null one shows them and sets the text,
        // so later emissions can toggle the section either way.
        restaurantInfoViewModel.impressum.observe(viewLifecycleOwner, { impressumUiModel ->
            impressumUiModel?.let {
                requireView().findViewById<TakeawayTextView>(R.id.colophonHeader).visibility = View.VISIBLE
                requireView().findViewById<TakeawayTextView>(R.id.colophonText).visibility = View.VISIBLE
                requireView().findViewById<TakeawayTextView>(R.id.colophonText).text = it.colophon
            } ?: run {
                requireView().findViewById<TakeawayTextView>(R.id.colophonHeader).visibility = View.GONE
                requireView().findViewById<TakeawayTextView>(R.id.colophonText).visibility = View.GONE
            }
        })

        restaurantInfoViewModel.deliveryInfo.observe(viewLifecycleOwner, { deliveryInfo ->
            setupDeliveryInfo(deliveryInfo)
        })

        restaurantInfoViewModel.hygieneRating.observe(viewLifecycleOwner, { hygieneRating ->
            setupHygieneRating(hygieneRating)
        })
    }

    /**
     * Address, opening times and then the map are set from the same restaurant on each successful
     * menu emission.
     */
    private fun initUI(restaurant: Restaurant) {
        setupAddress(restaurant)
        setupOpeningTimes(restaurant)
        setupMapFragment(restaurant)
    }

    private fun setupHygieneRating(hygieneRating: HygieneRatingUiModel?) {
        // A null rating returns at once and leaves the whole hygiene section in its inflated
        // state.
        hygieneRating ?: return

        with(requireView()) {
            with(findViewById<TakeawayTextView>(R.id.hygieneRatingHeader)) {
                text = hygieneRating.heading
                visibility = View.VISIBLE
            }

            findViewById<TakeawayTextView>(R.id.hygieneRatingDate).text = hygieneRating.inspectionDate

            // Exactly four smiley slots, filled by position from the inspections list.
            val inspections = arrayOf<ImageView>(
                findViewById(R.id.hygieneRatingSmileyFirst),
                findViewById(R.id.hygieneRatingSmileySecond),
                findViewById(R.id.hygieneRatingSmileyThird),
                findViewById(R.id.hygieneRatingSmileyFourth)
            )

            // When fewer than four inspections arrive, each missing index throws, is logged and
            // leaves that slot's background unchanged; with two inspections slots three and four
            // are logged. Entries beyond the fourth are ignored.
            inspections.forEachIndexed { index, view ->
                try {
                    view.setBackgroundResource(hygieneRating.inspections[index])
                } catch (exception: IndexOutOfBoundsException) {
                    TakeawayLog.log(exception)
                }
            }

            with(findViewById<ConstraintLayout>(R.id.hygieneRatingContainer)) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Tapping anywhere in the container opens the rating's URL in a Chrome custom
                    // tab.
                    ChromeCustomTabsTools.openCustomTab(requireContext(), hygieneRating.url, null)
                }
            }
        }
    }

    /**
     * Shows the address text always, with a fallback string when the formatted address is blank,
     * and shows the postcode only when present.
     */
    private fun setupAddress(restaurant: Restaurant) {
        val activity = requireActivity() as TakeawayActivity<*>

        requireView().findViewById<TakeawayTextView>(R.id.addressText).visibility = View.VISIBLE
        val address = restaurant.getFormattedAddress(false)

        // trim with the predicate strips every character up to and including space, so control
        // characters go too; an address of "  \n" becomes null and takes the fallback branch.
        val formattedAddressText = address.trim { it <= ' ' }.takeIf { it.isNotEmpty() }

        if (formattedAddressText == null) {
            requireView().findViewById<TakeawayTextView>(R.id.addressText).text =
                activity.getString(
                    R.string.menu_page, R.string.info_section,
                    R.string.info_restaurant_no_address
                )
        } else {
            requireView().findViewById<TakeawayTextView>(R.id.addressText).text = formattedAddressText
        }

        // A null postcode leaves postcodeText with whatever text and visibility it already had.
        restaurant.address.postcode?.let {
            requireView().findViewById<TakeawayTextView>(R.id.postcodeText).text = it
            requireView().findViewById<TakeawayTextView>(R.id.postcodeText).visibility = View.VISIBLE
        }
    }

    /**
     * Needs the server time; without it the return skips the whole opening-times section.
     */
    private fun setupOpeningTimes(restaurant: Restaurant) {
        val serverTime: Calendar? = menuViewModel.getServerTime()
        serverTime ?: return

        val containerView = requireView()
        val activity = requireActivity() as TakeawayActivity<*>
        // The order mode comes from the application object and decides which schedule is read and
        // which header is shown.
        val orderMode = (activity.application as Dataset).orderMode
        val openingTimes = restaurant.getOpeningTimes(serverTime, orderMode)

        // Closed takes priority over preorder; a preorder with a known time replaces the "$time"
        // placeholder, one without a time uses the "unknown" text, and an open restaurant gets an
        // empty string.
        val statusReason = when {
            restaurant.isClosed(serverTime, orderMode) ->
                activity.getString(
                    R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                    R.string.accessibility_restaurant_list_closed
                )
            restaurant.isPreorder(serverTime, orderMode) -> {
                val preorderOpeningTime = restaurant.getPreorderOpeningTime(serverTime, orderMode)

                if (preorderOpeningTime == null) {
                    activity.getString(
                        R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                        R.string.accessibility_restaurant_list_order_ahead_unknown
                    )
                } else {
                    activity.getString(
                        R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                        R.string.accessibility_restaurant_list_order_ahead
                    ).replace("\$time", preorderOpeningTime)
                }
            }
            else -> ""
        }

        if (orderMode == OrderMode.DELIVERY) {
            containerView.findViewById<TakeawayTextView>(R.id.openingHoursHeader).text =
                activity.getString(R.string.menu_page, R.string.info_section, R.string.info_delivery_times)
        } else {
            containerView.findViewById<TakeawayTextView>(R.id.openingHoursHeader).text =
                activity.getString(R.string.menu_page, R.string.info_section, R.string.info_pickup_times)
        }

        // Visibility is only ever switched on here; a later call with an empty reason clears the
        // text but keeps the view visible.
        containerView.findViewById<TakeawayTextView>(R.id.opensAt).apply {
            if (statusReason.isNotEmpty()) {
                visibility = View.VISIBLE
            }
            text = statusReason
        }

        // Today's schedule text comes from generateOpeningTimes, which gives the closed text for
        // an empty list.
        val opensIn = generateOpeningTimes(openingTimes)
        containerView.findViewById<TakeawayTextView>(R.id.timeTodayValue).text = opensIn

        // Copies the server time into a fresh Calendar before adding a day, so serverTime itself
        // is not changed; Calendar handles the rollover, e.g. 31 January becomes 1 February.
        val tomorrowCalendar = Calendar.getInstance()
        tomorrowCalendar.time = serverTime.time
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val opensInTomorrow = generateOpeningTimes(restaurant.getOpeningTimes(tomorrowCalendar, orderMode))
        containerView.findViewById<TakeawayTextView>(R.id.timeTomorrowValue).text = opensInTomorrow

        // Header and container go to on, the four label and value views go to off, and append
        // receives them in reading order: header, today label, today value, tomorrow label,
        // tomorrow value; apply runs last.
        AccessibilityHelper()
            .on(
                *arrayOf(
                    containerView.findViewById<TakeawayTextView>(R.id.openingHoursHeader),
                    containerView.findViewById<View>(R.id.openingHoursContainer)
                )
            )
            .off(
                *arrayOf(
                    containerView.findViewById(R.id.timeTodayLabel),
                    containerView.findViewById(R.id.timeTodayValue),
                    containerView.findViewById(R.id.timeTomorrowLabel),
                    containerView.findViewById(R.id.timeTomorrowValue)
                )
            )
            .append(
                *arrayOf(
                    containerView.findViewById<TakeawayTextView>(R.id.openingHoursHeader),
                    containerView.findViewById<TakeawayTextView>(R.id.timeTodayLabel),
                    containerView.findViewById<TakeawayTextView>(R.id.timeTodayValue),
                    containerView.findViewById<TakeawayTextView>(R.id.timeTomorrowLabel),
                    containerView.findViewById<TakeawayTextView>(R.id.timeTomorrowValue)
                )
            )
            .apply()
    }

    /**
     * Hides the delivery section when there are no details or the order mode is pickup or dine-in;
     * otherwise shows the minimum order and the cost tiers.
     */
    private fun setupDeliveryInfo(deliveryDetails: DeliveryDetails?) {
        val activity = requireActivity() as TakeawayActivity<*>
        val orderMode = (activity.application as Dataset).orderMode

        if (deliveryDetails == null || orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
            requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.deliveryContainer).visibility = View.GONE
        } else {
            requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.deliveryContainer).visibility = View.VISIBLE
            requireView().findViewById<TakeawayTextView>(R.id.orderFromLabel).visibility = View.VISIBLE
            requireView().findViewById<TakeawayTextView>(R.id.orderFromValue).visibility = View.VISIBLE
            // The minimum order amount is formatted as currency by the activity.
            requireView().findViewById<TakeawayTextView>(R.id.orderFromValue).text =
                activity.getCurrencyString(deliveryDetails.minimumOrderCost)

            // apply is deferred until after the cost rows are built, so their label and value text
            // is appended after the header and the minimum order.
            val viewHelper = AccessibilityHelper()
                .on(
                    *arrayOf(
                        requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader),
                        requireView().findViewById<ConstraintLayout>(R.id.deliveryContainer)
                    )
                )
                .off(
                    *arrayOf(
                        requireView().findViewById<TakeawayTextView>(R.id.orderFromLabel),
                        requireView().findViewById<TakeawayTextView>(R.id.orderFromValue),
                        requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel)
                    )
                )
                .append(
                    *arrayOf(
                        requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader),
                        requireView().findViewById<TakeawayTextView>(R.id.orderFromLabel),
                        requireView().findViewById<TakeawayTextView>(R.id.orderFromValue)
                    )
                )

            if (deliveryDetails.deliveryCostRanges == null) {
                requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel).visibility = View.GONE
            } else {
                requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel).visibility = View.VISIBLE

                // Rows are cleared before being rebuilt, so repeated emissions of delivery info do
                // not stack duplicate rows.
                requireView().findViewById<LinearLayout>(R.id.deliveryCostsRows).removeAllViews()

                setupDeliveryCostsView(deliveryDetails = deliveryDetails, viewHelper)
            }

            viewHelper.apply()
        }
    }

    /**
     * Chooses between a single inline cost and a list of rows. Exactly one range without a label
     * puts its cost into the simple label; any other case inflates one row per range. For one
     * range with minimum 0 and maximum 0 the label is null, so the simple label gets the cost
     * text. With two ranges, two rows are added even if one has no label.
     */
    private fun setupDeliveryCostsView(deliveryDetails: DeliveryDetails, accessibilityHelper: AccessibilityHelper) {
        val activity = requireActivity() as TakeawayActivity<*>
        // Cleared first so text from an earlier emission does not stay when the rows layout is
        // used instead.
        requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsSimpleLabel).text = ""

        deliveryDetails.deliveryCostRanges.forEach { deliveryCostRange ->
            val label =
                getDeliveryCostLabel(minimumOrderValue = deliveryCostRange.minimumOrderValue, deliveryCostRange.maximumOrderValue)

            if (deliveryDetails.deliveryCostRanges.size == 1 && label == null) {
                requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsSimpleLabel).text =
                    getDeliveryCostText(deliveryCostRange.deliveryCost)

                accessibilityHelper.append(
                    *arrayOf(
                        requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel),
                        requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsSimpleLabel)
                    )
                )
            } else {
                // Inflated with the rows container as parent so the row gets its layout params,
                // but not attached until it is filled in.
                val row = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.menu_card_info_delivery_cost_row, requireView().findViewById<ViewGroup>(R.id.deliveryCostsRows), false
                    )

                // The row label is shown only for a non-null label and is trimmed; otherwise it
                // keeps the inflated visibility.
                getDeliveryCostLabel(minimumOrderValue = deliveryCostRange.minimumOrderValue, deliveryCostRange.maximumOrderValue)?.let {
                    with(row.findViewById<TakeawayTextView>(R.id.deliveryCostsRowLabel)) {
                        visibility = View.VISIBLE
                        text = it.trim()
                    }
                }

                row.findViewById<TakeawayTextView>(R.id.deliveryCostsRowValue).text = getDeliveryCostText(deliveryCostRange.deliveryCost)

                accessibilityHelper.append(
                    *arrayOf(
                        row.findViewById<TakeawayTextView>(R.id.deliveryCostsRowLabel),
                        row.findViewById<TakeawayTextView>(R.id.deliveryCostsRowValue)
                    )
                )

                // Rows are added in the order of deliveryCostRanges.
                requireView().findViewById<LinearLayout>(R.id.deliveryCostsRows).addView(row)
            }
        }
    }

    private fun getDeliveryCostText(deliveryCost: BigDecimal): String {
        val activity = requireActivity() as TakeawayActivity<*>

        // compareTo is used instead of equals because BigDecimal equals also compares scale; with
        // compareTo, 0.00 counts as zero and shows the "free" text.
        return if (deliveryCost.compareTo(BigDecimal.ZERO) == 0) {
            TextProvider.get("basket", "basket", "free")
        } else {
            activity.getCurrencyString(deliveryCost)
        }
    }

    /**
     * Builds a range label from the two bounds. A zero minimum with a positive maximum gives
     * "delivery_until" with $costs set to the maximum. Two positive bounds give
     * "delivery_between", e.g. 10 and 20 fill $min and $max. A positive minimum with a zero
     * maximum gives "above_amount". Both zero, or any negative bound, gives null.
     */
    private fun getDeliveryCostLabel(minimumOrderValue: BigDecimal, maximumOrderValue: BigDecimal): String? {
        val activity = requireActivity() as TakeawayActivity<*>

        return when {
            minimumOrderValue.compareTo(BigDecimal.ZERO) == 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 ->
                TextProvider.get("basket", "basket", "delivery_until")
                    .replace("\$costs", activity.getCurrencyString(maximumOrderValue))
            minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 ->
                TextProvider.get("basket", "basket", "delivery_between")
                    .replace("\$min", activity.getCurrencyString(minimumOrderValue))
                    .replace("\$max", activity.getCurrencyString(maximumOrderValue))
            minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) == 0 ->
                TextProvider.get("menu", "info", "above_amount").replace("\$amount", activity.getCurrencyString(minimumOrderValue))
            else -> null
        }
    }

    /**
     * Rebuilds the payment logo grid from scratch for the given methods and filters some of them
     * by order mode.
     */
    private fun setUpPaymentMethods(paymentMethods: List<PaymentMethod>) {
        val activity = requireActivity() as TakeawayActivity<*>
        val orderMode = (activity.application as Dataset).orderMode

        // remove all payment method we have already in the layout
        requireView().findViewById<GridLayout>(R.id.paymentLogos).removeAllViews()
        // Pixel sizes are read once and shared by every logo container.
        val width = resources.getDimensionPixelSize(R.dimen.menu_payment_method_image_width)
        val height = resources.getDimensionPixelSize(R.dimen.menu_payment_method_image_height)
        val margin = resources.getDimensionPixelSize(R.dimen.menu_payment_method_margin)
        val textMargin = resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_margin)
        // The header and the grid go to on, and the header text is appended first, so the method
        // names follow it in list order.
        val accessibilityHelper: AccessibilityHelper = AccessibilityHelper()
            .on(
                *arrayOf(
                    requireView().findViewById(R.id.paymentHeader),
                    requireView().findViewById(R.id.paymentLogos)
                )
            )
            .append(
                *arrayOf(
                    requireView().findViewById<TakeawayTextView>(R.id.paymentHeader)
                )
            )
        for (paymentMethod in paymentMethods) {

            // Fresh container, text and image views are created for every method, so nothing is
            // reused between iterations.
            val paymentContainer = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.background_white_rounded_corners_with_border)
                gravity = Gravity.CENTER
            }

            // Starts hidden; setupPaymentTextAndImage makes it visible and sets the name.
            val paymentMethodTextView = TakeawayTextView(activity).apply {
                val textBottomPadding = resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_bottom_padding)
                val textHorizontalPadding = resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_horizontal_padding)
                setPadding(textHorizontalPadding, 0, textHorizontalPadding, textBottomPadding)
                visibility = View.GONE
                setTextColor(ContextCompat.getColor(activity, R.color.brownish_grey))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                typeface = ResourcesCompat.getFont(context, R.font.jet_sans_regular)
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
                // With maxLines 1, auto-sizing shrinks long names from 8 sp down to 6 sp in 1 sp
                // steps instead of wrapping.
                setAutoSizeTextTypeUniformWithConfiguration(6, 8, 1, TypedValue.COMPLEX_UNIT_SP)
            }

            val imageView = AppCompatImageView(activity).apply {}
            // Customized check for the visibility of the image
            val isVisible = checkIfMayAdd(
                paymentMethod.id, orderMode
            )

            // Runs for every method, including those that checkIfMayAdd excludes, so an excluded
            // method's name is still appended to the helper.
            setupPaymentTextAndImage(paymentMethod, imageView, paymentMethodTextView)
            accessibilityHelper.append(paymentMethodTextView)

            if (isVisible) {
                // Hides the name again after setupPaymentTextAndImage showed it, so only the logo
                // is visible in the grid, while the name stays in the accessibility text.
                paymentMethodTextView.visibility = View.GONE
                // Width 0 combined with the weighted column spec set after addView lets the grid
                // split the row width evenly between columns.
                paymentContainer.layoutParams = LinearLayout.LayoutParams(
                    0,
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_container_height)
                ).apply {
                    gravity = Gravity.CENTER
                    setMargins(margin, margin, margin, margin)
                }
                imageView.layoutParams = LinearLayout.LayoutParams(width, height).apply {
                    gravity = Gravity.CENTER
                }
                paymentMethodTextView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    setMargins(0, textMargin, 0, 0)
                }
                paymentContainer.addView(imageView)
                paymentContainer.addView(paymentMethodTextView)
                // addView makes GridLayout replace the LinearLayout params with
                // GridLayout.LayoutParams, keeping the margins; the cast on the next line relies
                // on this and must stay after addView.
                requireView().findViewById<GridLayout>(R.id.paymentLogos).addView(paymentContainer)

                (paymentContainer.layoutParams as GridLayout.LayoutParams).columnSpec =
                    GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }
        }
        // Requested because the column specs were changed after the views were added.
        requireView().findViewById<GridLayout>(R.id.paymentLogos).requestLayout()

        accessibilityHelper.apply()
    }

    /**
     * Loads the logo through Glide from a resource or a URL, falling back to an icon chosen by id,
     * and sets the method's name looked up by slug.
     */
    private fun setupPaymentTextAndImage(
        paymentMethod: PaymentMethod,
        paymentImage: AppCompatImageView,
        paymentText: TakeawayTextView
    ) {


        val paymentMethodImage = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id))
        // Only the Resource and Url cases load anything; any other image model leaves the image
        // view empty.
        when (paymentMethodImage) {
            is ImageUiModel.Resource -> {
                Glide.with(requireContext())
                    .load(paymentMethodImage.resource)
                    .into(paymentImage)
            }
            is ImageUiModel.Url -> {
                Glide.with(requireContext())
                    .load(paymentMethodImage.url)
                    .into(paymentImage)
            }
        }

        val paymentMethodTextResId =
            TextProvider.getPaymentMethodText(paymentMethod.slug, "name")

        paymentText.visibility = View.VISIBLE
        paymentText.text = paymentMethodTextResId
    }

    /**
     * A null id is never added. The listed ids are rejected only for pickup and dine-in; for
     * delivery every non-null id passes.
     */
    private fun checkIfMayAdd(paymentMethodId: String?, orderMode: OrderMode): Boolean {
        if (paymentMethodId == null) return false
        // these payment methods are not shown for pickup and dine-in orders
        val restrictedPaymentModes = listOf("2", "4", "20")

        return if (restrictedPaymentModes.contains(paymentMethodId) && orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
            false
        } else {
            true
        }
    }

    /**
     * Shows the map only when accessibility is off, Play services are available and both
     * coordinates are known; otherwise the address box and the map container are hidden.
     */
    private fun setupMapFragment(restaurant: Restaurant) {
        val activity = requireActivity() as TakeawayActivity<*>
        val data = activity.application as Dataset

        val latitude = restaurant.address.latitude
        val longitude = restaurant.address.longitude

        val isAccessibilityEnabled = activity.isAccessibilityEnabled

        // the map is only shown without accessibility, with Play services and a known position
        if (!isAccessibilityEnabled &&
            data.checkPlayServices() &&
            latitude != null &&
            longitude != null
        ) {
            // The map container is excluded from accessibility while the map is shown.
            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // react upon change of visibility of the layout to check if the map fragment is displayed or not
            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on the container's first layout, then removes itself, so the fragment
                // transaction happens at most once per setupMapFragment call; later calls skip it
                // while the map fragment is still added.
                override fun onGlobalLayout() {
                    // if we are not added yet then we must not handle any side effects in the next lines
                    if ((smallMapFragment == null || !smallMapFragment!!.isAdded) && isAdded) {
                        val fragmentTransaction = childFragmentManager.beginTransaction()
                        // Takes a fragment already registered for the container, such as one
                        // restored by the fragment manager, before creating a new one.
                        smallMapFragment = childFragmentManager.findFragmentById(
                            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).id
                        ) as WorkaroundMapFragment?

                        if (smallMapFragment == null) {
                            smallMapFragment = WorkaroundMapFragment.newInstance()
                        }

                        fragmentTransaction.replace(
                            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).id,
                            smallMapFragment!!
                        )
                        // Committed synchronously so the map fragment is attached before
                        // getMapAsync is called; allowing state loss avoids an exception if this
                        // runs after the state was saved.
                        fragmentTransaction.commitNowAllowingStateLoss()
                        childFragmentManager.executePendingTransactions()

                        smallMapFragment?.let { mapFragment ->
                            mapFragment.getMapAsync { map ->
                                // Add a marker for this item and set the camera
                                smallMaps = map
                                // latitude and longitude are local vals checked non-null above, so
                                // they are passed here as non-null Doubles.
                                initSmallMap(restaurant.name, mapFragment, latitude, longitude)
                            }
                        }
                    }

                    // Removed on every path, including when nothing was attached, so this listener
                    // never runs twice.
                    requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
        } else {
            requireView().findViewById<View>(R.id.restaurantAddressBox).visibility = View.GONE
            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).visibility = View.GONE
        }
    }

    /**
     * Configures the map once it is ready: marker, fixed camera, gestures off and, with location
     * permission, the user's location and a route.
     */
    private fun initSmallMap(restaurantName: String, workaroundMapFragment: WorkaroundMapFragment, latitude: Double, longitude: Double) {

        if (smallMaps == null) {
            return
        }
        val activity = requireActivity() as TakeawayActivity<*>

        if (requireContext().isLocationPermissionGranted()) {
            // The my-location layer needs location permission, and the Maps SDK throws
            // SecurityException without it, hence the check.
            smallMaps?.isMyLocationEnabled = true
        }
        // The container's content description is the map button text and the map hint joined by
        // one space.
        requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).contentDescription = (
            activity.getString(
                R.string.accessibility_page, R.string.accessibility_general_section,
                R.string.accessibility_general_map_button
            ) + " " +
                activity.getString(
                    R.string.accessibility_page, R.string.accessibility_general_section,
                    R.string.accessibility_general_map_hint
                )
            )

        val dest = LatLng(latitude, longitude)

        // The marker uses a vector drawable turned into a bitmap, because BitmapDescriptorFactory
        // takes bitmaps.
        smallMaps?.addMarker(
            MarkerOptions().title(
                restaurantName
            ).position(dest)
                .icon(bitmapDescriptorFromVector(activity, R.drawable.ic_restaurant_pin_selected))
        )
        // we now have the exact position of the restaurant. Just focus on it so the user can see directly where the restaurant is
        val cameraPosition = CameraPosition(dest, 15f, 0f, 0f)
        // Zoom 15 with no tilt or bearing, centered on the restaurant.
        smallMaps?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // scroll the camera down a little
        smallMaps?.moveCamera(CameraUpdateFactory.scrollBy(0.toFloat(), 100.toFloat()))

        // we disable all gestures
        val uiSettings = smallMaps?.uiSettings
        // Gestures, compass, zoom buttons and the location button are all turned off, so the map
        // works as a static preview.
        uiSettings?.setAllGesturesEnabled(false)
        uiSettings?.isCompassEnabled = false
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isMyLocationButtonEnabled = false

        // we also disable everything for a marker pressed
        smallMaps?.setOnMarkerClickListener {
            true // indicate we handled the action
        }

        // let the scroll view intercept touch events again when the map fragment reports a touch
        workaroundMapFragment.setListener {
            requireView().findViewById<NestedScrollView>(R.id.fragmentRestaurantInfoContainer).requestDisallowInterceptTouchEvent(false)
        }
        if (requireContext().isLocationPermissionGranted()) {
            // With no fix yet, the first change that brings one draws the route and unregisters
            // the listener; with a fix already known the route is drawn at once. Without
            // permission no route is attempted.
            if (smallMaps?.myLocation == null) {
                smallMaps?.setOnMyLocationChangeListener {
                    if (smallMaps?.myLocation != null) {
                        showRouteOnInfoMap(dest)
                        // we need to take care to stop the location listener if we have a location now and not idle forever!
                        smallMaps?.setOnMyLocationChangeListener(null)
                    }
                }
            } else {
                showRouteOnInfoMap(dest)
            }
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap; the bounds must be set
     * before draw or nothing is painted, and a missing resource throws on the !!.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.bounds = Rect(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        return bitmapDescriptor
    }

    /**
     * Draws a biking route from the user's map location to the restaurant, only for pickup or
     * dine-in and only when the fragment still has an activity and a user location.
     */
    private fun showRouteOnInfoMap(restGeo: LatLng) {
        val liveActivity = activity
        if (liveActivity != null) {
            val activity = liveActivity as TakeawayActivity<*>
            val data = activity.application as Dataset
            var userGeo: LatLng? = null
            if (smallMaps != null && smallMaps?.myLocation != null) {
                // myLocation is read again after the null check; both coordinates come from the
                // same map location.
                userGeo = LatLng((smallMaps?.myLocation!!.latitude), (smallMaps?.myLocation!!.longitude))
            }

            if (data.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && userGeo != null) {
                val routing = Routing.Builder()
                    .waypoints(userGeo, restGeo)
                    .key(activity.getString(R.string.google_services_api_key))
                    .travelMode(AbstractRouting.TravelMode.BIKING)
                    .withListener(object : RoutingListener {
                        // Failure, start and cancel callbacks do nothing, so a failed request just
                        // leaves the map without a route.
                        override fun onRoutingFailure(e: RouteException?) {}
                        override fun onRoutingStart() {}
                        override fun onRoutingSuccess(
                            dataList: ArrayList<Route>?,
                            index: Int
                        ) {
                            // A null route list draws nothing.
                            dataList ?: return

                            // Each returned route becomes a 10-pixel polyline in the secondary
                            // color, and the camera is re-centered on the restaurant after each
                            // one.
                            for (a in dataList.indices) {
                                val polyOptions = PolylineOptions()
                                polyOptions.color(activity.resources.getColor(R.color.secondary_color))
                                polyOptions.width(10f)
                                polyOptions.addAll(dataList[a].points)
                                smallMaps?.addPolyline(polyOptions)
                                // Zoom 13 when the build fingerprint starts with "generic",
                                // otherwise 15.
                                val zoomLevel: Int = if (Build.FINGERPRINT.startsWith("generic")) 13 else 15
                                val cameraPosition = CameraPosition(restGeo, zoomLevel.toFloat(), 0f, 0f)
                                smallMaps?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                            }
                        }

                        override fun onRoutingCancelled() {}
                    })
                    .build()

                // Starts the request; results arrive only through the listener above.
                routing.execute()
            }
        }
    }

    /**
     * Turns time pairs into one line each, "open - close". An empty list, or a pair of "00:00" and
     * "00:00", gives the closed text. The final trim drops the trailing newline, so
     * [("11:00","14:00"), ("17:00","22:00")] becomes "11:00 - 14:00\n17:00 - 22:00".
     */
    private fun generateOpeningTimes(openingTimes: List<Pair<String, String>>): String {
        if (openingTimes.isEmpty()) {
            return TextProvider.get(
                requireContext(),
                R.string.menu_page,
                R.string.info_section,
                R.string.info_closed
            )
        }
        val sb = StringBuilder()
        for (pair in openingTimes) {
            if (pair.first == "00:00" && pair.second == "00:00") {
                sb.append(
                    TextProvider.get(
                        requireContext(),
                        R.string.menu_page,
                        R.string.info_section,
                        R.string.info_closed
                    )
                )
                sb.append("\n")
            } else {
                sb.append("${pair.first} - ${pair.second}")
                sb.append("\n")
            }
        }
        return sb.toString().trim()
    }
}
