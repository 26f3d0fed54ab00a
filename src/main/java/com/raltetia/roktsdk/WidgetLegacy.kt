/*
 * Hosts an embedded placement inside a FrameLayout. populateWidget injects the view model and
 * animator through Dagger, builds the placement from view-model data (background, offers, end
 * message, footer) and adds the inflated container. It then reports the widget as loaded once a
 * layout pass has happened. LiveData observers registered in populateWidget drive next/last-view
 * animations, collapse and restyling after configuration changes. Registered dimension listeners
 * receive the margin values and, after the open animation, the measured height in dp.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.raltetia.roktsdk.internal.dagger.widget.DaggerWidgetComponent
import com.raltetia.roktsdk.internal.dagger.widget.WidgetModule
import com.raltetia.roktsdk.internal.util.setBackgroundColorMap
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapRounded
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapWithBorderAndCorner
import com.raltetia.roktsdk.internal.util.setMarginDp
import com.raltetia.roktsdk.internal.util.setPaddingDp
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.util.measureUnspecifiedAndLayout
import com.raltetia.roktsdk.internal.util.pxToDp
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.EndMessageViewData
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.views.FooterView
import com.raltetia.roktsdk.internal.views.setupOfferView

import java.lang.ref.WeakReference

import javax.inject.Inject

import resources.ViewIds
import resources.LayoutIds

@SuppressWarnings("TooManyFunctions", "LargeClass")
public class WidgetLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set at the very start of populateWidget, even when it later returns early; with
     * widgetLoadingFinished it decides whether detaching counts as "not shown".
     */
    private var widgetLoadingStarted = false
    private var widgetLoadingFinished = false
    /**
     * Reset on every populateWidget so each population reports its own first touch.
     */
    private var alreadyNotifiedOfFirstUserInteraction = false
    /**
     * Inflated once with attachToRoot false; it is added as a child only at the end of
     * populateWidget, after removeAllViews, so repeated populations re-add the same instance.
     */
    private val container: View =
        LayoutInflater.from(context).inflate(LayoutIds.rokt_v_embedded_container, this, false)

    /**
     * Assigned only by the Dagger inject call in populateWidget, so the overrides below check
     * isInitialized before touching it.
     */
    @Inject
    internal lateinit var roktWidgetViewModel: RoktWidgetViewModel

    @Inject
    internal lateinit var widgetAnimator: WidgetAnimator

    /**
     * Lazy lookups inside container; they stay valid across populations because container is never
     * replaced.
     */
    private val offersContainer: FrameLayout by lazy {
        container.findViewById(ViewIds.offers_container)
    }

    private val parentLayout: LinearLayout by lazy {
        container.findViewById(ViewIds.parentLayout)
    }

    /** Listeners notified of margin and height changes of the embedded placement */
    private val dimensionListeners: MutableSet<RoktWidgetLegacyDimensionCallBack> = mutableSetOf()
    /**
     * Measures with unspecified specs, then sends measuredHeight converted from px to dp to every
     * listener, e.g. 300 px at density 2.0 gives 150.
     */
    private val measureAndNotifyCP: Runnable = Runnable {
        measureUnspecifiedAndLayout()
        dimensionListeners.forEach {
            it.onHeightChanged(pxToDp(measuredHeight))
        }
    }

    /**
     * The end callback clears padding and margin to an empty BoundingBox and removes every child
     * before reporting the unload.
     */
    private fun animateWidgetClose() {
        widgetAnimator.animateWidgetClose(parentLayout) {
            setPaddingDp(BoundingBox())
            setMarginDp(BoundingBox())
            removeAllViews()
            roktWidgetViewModel.sendUnloadCallback()
        }
    }

    private fun animateWidgetOpen() {
        // Posted so the footer lookup and animation run after the container has been added at the
        // end of populateWidget. If no footer view is found, nothing is animated and no height is
        // reported.
        parentLayout.post {
            container.findViewById<FooterView>(ViewIds.footerView)?.let { footerView ->
                widgetAnimator.showFirstView(
                    parentLayout,
                    listOf(footerView)
                ) {
                    // Measuring is skipped when no listener would receive the height.
                    if (dimensionListeners.size > 0) {
                        this.post(measureAndNotifyCP)
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can arrive before populateWidget has injected the view model.
        if (this::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onConfigurationChanged()
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity is found. A context
     * with no Activity behind it yields null, which makes populateWidget return early.
     */
    private fun getActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        }
        if (context is ContextWrapper) {
            return getActivity(context.baseContext)
        }
        return null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reports "not shown" only when loading began but the layout callback in populateWidget
        // has not yet marked it finished.
        if (widgetLoadingStarted && !widgetLoadingFinished && this::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only the first intercepted touch per population is reported. The event is still passed
        // to super, so children receive it normally.
        if (!alreadyNotifiedOfFirstUserInteraction && this::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onFirstUserInteraction()
            alreadyNotifiedOfFirstUserInteraction = true
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun setupEndMessage() {
        // The view is inflated and added even when endMessageViewData is null; in that case its
        // text views are left unbound.
        if (roktWidgetViewModel.shouldShowEndMessage()) {
            val endMessageView = LayoutInflater
                .from(offersContainer.context)
                .inflate(
                    LayoutIds.rokt_v_embedded_end_message,
                    offersContainer,
                    false
                )
            val endMessagePortfolioData = roktWidgetViewModel.endMessageViewData
            endMessagePortfolioData?.let {
                setupEndMessageView(endMessageView, it)
            }
            offersContainer.addView(endMessageView)
            // Registered with the animator after the offer views, so it is added to the animator
            // after them.
            widgetAnimator.addView(WeakReference(endMessageView))
        }
    }

    private fun setupEndMessageView(
        endMessageView: View,
        endMessagePortfolioData: EndMessageViewData
    ) {
        // Also called from the configuration-change observer to rebind text on the existing
        // end-message view.
        endMessageView.findViewById<TextView>(ViewIds.end_message_title).setTextViewData(
            textData = endMessagePortfolioData.title,
            errorHandler = roktWidgetViewModel.errorHandler
        )
        endMessageView.findViewById<TextView>(ViewIds.end_message_body).setTextViewData(
            textData = endMessagePortfolioData.content,
            errorHandler = roktWidgetViewModel.errorHandler
        )
    }

    private fun setupFooterView() {
        container.findViewById<FooterView>(ViewIds.footerView).setViewModel(
            viewModel = roktWidgetViewModel.footerViewModel
        )
    }

    private fun setupOfferViews() {
        // Clears previous offers so a repeated populateWidget does not stack them. Offers for
        // which setupOfferView returns null are not registered with the animator.
        offersContainer.removeAllViews()
        roktWidgetViewModel.offerViewModels.forEach { offerViewModel ->
            setupOfferView(
                parent = offersContainer,
                layoutId = LayoutIds.rokt_v_embedded_offer,
                offerViewModel = offerViewModel,
                errorHandler = roktWidgetViewModel.errorHandler,
                linkClickHandler = roktWidgetViewModel.linkClickHandler,
                configurationChangedStatus = roktWidgetViewModel.configurationChangedStatus,
                isForWidget = true
            )?.let { view ->
                widgetAnimator.addView(WeakReference(view))
            }
        }
    }

    private fun setupUpperContainerView() {
        roktWidgetViewModel.upperViewWithoutFooterViewData.let { data ->
            offersContainer.setBackgroundColorMapWithBorderAndCorner(
                data.backgroundColor,
                data.cornerRadius,
                data.borderThickness,
                data.borderColor,
                roktWidgetViewModel.errorHandler
            )
            // Padding is applied to offersContainer, separate from the placement padding set on
            // this view.
            offersContainer.setPaddingDp(data.padding)
        }
    }

    private fun setModuleBackgroundAndMargin() {
        // Uses a rounded background when a border radius is configured, truncating it to Int, e.g.
        // 8.7 becomes 8; otherwise a plain background.
        roktWidgetViewModel.embeddedBorderRadius?.let {
            setBackgroundColorMapRounded(
                roktWidgetViewModel.placementBackgroundColor,
                it.toInt(),
                roktWidgetViewModel.errorHandler
            )
        } ?: setBackgroundColorMap(
            roktWidgetViewModel.placementBackgroundColor,
            roktWidgetViewModel.errorHandler
        )
        roktWidgetViewModel.placementPadding?.let { this.setPaddingDp(it) }
        // Margin is never applied to this view; it is only forwarded to listeners, so a listener
        // registered after this runs gets it on the next configuration change.
        roktWidgetViewModel.embeddedMargin?.let { margin ->
            dimensionListeners.forEach {
                it.onMarginChanged(
                    start = margin.start,
                    top = margin.top,
                    end = margin.end,
                    bottom = margin.bottom
                )
            }
        }
    }

    /**
     * Populate Widget with RoktWidgetViewModel
     *
     *  @param executeId executeId for the Embedded Placement
     *  @param stateBagId stateBagId for the Embedded Placement
     */
    @SuppressWarnings("ReturnCount", "SpreadOperator", "LongMethod")
    internal fun populateWidget(executeId: String, stateBagId: String) {
        // Set before the early returns below, so a failed population still counts as started.
        widgetLoadingStarted = true
        // Without an Activity, or without an app component or a successful execute for this id,
        // the method returns with nothing injected or shown.
        val activity = getActivity(context) ?: return
        if (RoktLegacy.appComponent == null || !RoktLegacy.isExecuteSuccess(executeId)) return
        DaggerWidgetComponent
            .builder()
            .appComponent(RoktLegacy.appComponent)
            .widgetModule(
                WidgetModule(
                    activityContext = activity,
                    executeId = executeId
                )
            )
            .build()
            .inject(this)

        // A detached view reports "not shown" immediately, yet the population below still
        // proceeds.
        if (!ViewCompat.isAttachedToWindow(this)) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }
        roktWidgetViewModel.setExecuteId(executeId)
        roktWidgetViewModel.setStateBagId(stateBagId)
        roktWidgetViewModel.onPlacementReady()
        // Clears any earlier content before rebuilding; container is re-added last, after the open
        // animation has been posted.
        removeAllViews()
        setModuleBackgroundAndMargin()
        alreadyNotifiedOfFirstUserInteraction = false
        setupUpperContainerView()
        setupOfferViews()
        setupEndMessage()
        setupFooterView()
        animateWidgetOpen()
        addView(container)

        // If a layout has already completed and none is pending, loading finishes now; otherwise a
        // one-shot listener waits for the next layout and removes itself.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            widgetLoadingFinished = true
            roktWidgetViewModel.onWidgetLoaded()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    widgetLoadingFinished = true
                    roktWidgetViewModel.onWidgetLoaded()
                }
            })
        }

        // observeForever is not tied to a lifecycle, and each populateWidget call adds another
        // observer to each of these three LiveData.
        roktWidgetViewModel.offerChangedStatus.observeForever { offerIndex ->
            if (roktWidgetViewModel.closedByNegativeResponse) {
                // After a negative response the animator jumps to the last view instead of
                // advancing to the next one.
                widgetAnimator.showLastView(parentLayout)
            } else {
                widgetAnimator.showNextView(parentLayout)
            }
        }

        roktWidgetViewModel.collapseEmbeddedStatus.observeForever {
            animateWidgetClose()
        }

        // Reapplies background, padding and margin callbacks and rebinds footer data; the end
        // message is rebound only if its container exists.
        roktWidgetViewModel.configurationChangedStatus.observeForever {
            setModuleBackgroundAndMargin()
            // Reload end message and footer after a configuration change
            findViewById<View>(ViewIds.end_message_container)?.let { view ->
                roktWidgetViewModel.endMessageViewData?.let {
                    setupEndMessageView(view, it)
                }
            }
            setupFooterView()
        }
    }

    /**
     * Backed by a set, so registering the same listener twice has no extra effect.
     */
    public fun registerDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.add(dimensionCallBack)
    }

    public fun unregisterDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.remove(dimensionCallBack)
    }
}
