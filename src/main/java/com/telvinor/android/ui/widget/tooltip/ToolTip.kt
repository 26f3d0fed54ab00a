package com.telvinor.android.ui.widget.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.telvinor.android.ui.R

/**
 * The Android tooltip implementation.
 */
class ToolTip private constructor(builder: Builder) : PopupWindow.OnDismissListener {

    interface OnShowListener {
        /**
         * Called when the tooltip is finished showing.
         *
         * @param tooltip The tooltip object that is shown.
         */
        fun onShow(tooltip: ToolTip)
    }

    interface OnDismissListener {
        /**
         * Called when the tooltip is dismissed.
         *
         * @param tooltip The tooltip object that was dismissed.
         */
        fun onDismiss(tooltip: ToolTip)
    }

    class Builder(val context: Context) {

        var gravity: Int = Gravity.BOTTOM
        @ColorInt
        var overlayWindowBackgroundColor: Int = 0

        /**
         * The view that shows the content of the tooltip.
         *
         * @see popupView
         * @see popupMessage
         */
        var popupView: View? = null
        var onDismissListener: OnDismissListener? = null
        var onShowListener: OnShowListener? = null

        /** The title view id of the popup view. This is required when popupView specified. */
        @IdRes
        var textViewId: Int = android.R.id.text1
        /** The message view id of the popup view. This is required when popupView specified. */
        @IdRes
        var messageId: Int = android.R.id.text1
        /**
         * Sets the title of the popup view.
         *
         * @see popupView
         * @see popupTitle
         */
        var title: CharSequence = ""
        /**
         * Sets the message of the popup view.
         *
         * @see popupView
         * @see popupMessage
         */
        var message: CharSequence = ""

        lateinit var anchorView: View
        var highlightShape: Int = 1

        /**
         * Creates an Tooltip with the specified parameters.
         */
        fun build(): ToolTip {
            // A color of 0 is treated as unset, so a fully transparent overlay color cannot be
            // chosen and becomes black.
            if (overlayWindowBackgroundColor == 0) {
                overlayWindowBackgroundColor = Color.BLACK
            }
            if (popupView == null) {
                popupView = TextView(context)
            }
            // Out-of-range shapes fall back to 0, not to the default of 1. For example, 5 becomes
            // 0.
            if (highlightShape < 0 || highlightShape > 1) {
                highlightShape = 0
            }
            return ToolTip(this)
        }

        /**
         * Sets the view that shows the content of the tooltip.
         *
         * @param contentViewId The resource id of the content view.
         * @param textViewId The resource id of the text view of the specified content view.
         * @param messageId The resource id of the message view of the specified content view.
         */
        fun popupView(
            @LayoutRes contentViewId: Int, @IdRes textViewId: Int, @IdRes messageId: Int
        ): Builder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null root drops the layout's own root LayoutParams.
            // configContentView replaces them anyway.
            this.popupView = inflater.inflate(contentViewId, null, false)
            this.textViewId = textViewId
            this.messageId = messageId
            return this
        }

        /**
         * Sets the title of the popup view.
         *
         * @see popupView
         * @see popupTitle
         */
        fun popupTitle(text: CharSequence): Builder {
            title = text
            return this
        }

        /**
         * Sets the message of the popup view.
         *
         * @see popupView
         * @see popupMessage
         */
        fun popupMessage(text: CharSequence): Builder {
            message = text
            return this
        }

        /**
         * @param textRes A resource identifier of the text for the label.
         */
        fun text(@StringRes textRes: Int): Builder {
            title = context.getString(textRes)
            return this
        }

        /**
         * Sets the view the tooltip is pointing to.
         *
         * @param anchorView The view the tooltip is pointing to.
         */
        fun anchorView(anchorView: View): Builder {
            this.anchorView = anchorView
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * Sets the listener to be invoked when a ToolTip is dismissed.
         *
         * @param onDismissListener The listener.
         */
        fun onDismissListener(onDismissListener: OnDismissListener): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * Sets a listener which is invoked when the ToolTip is shown.
         *
         * @param onShowListener The listener which is invoked when the ToolTip is shown.
         */
        fun onShowListener(onShowListener: OnShowListener): Builder {
            this.onShowListener = onShowListener
            return this
        }

        /**
         * Sets the shape of the highlight for the anchorView. Default value is 1.
         *
         * @param highlightShape The shape of the highlight.
         */
        fun highlightShape(highlightShape: Int): Builder {
            this.highlightShape = highlightShape
            return this
        }
    }

    private val context: Context
    private val gravity: Int
    @ColorInt
    private val overlayWindowBackgroundColor: Int
    private val popupView: View
    @IdRes
    private val textViewId: Int
    @IdRes
    private val messageId: Int
    private val popupTitle: CharSequence
    private val popupMessage: CharSequence
    private var anchorView: View
    private var rootView: ViewGroup
    private val highlightShape: Int
    private val onDismissListener: OnDismissListener?
    private val onShowListener: OnShowListener?
    private lateinit var popupWindow: PopupWindow
    private var interceptTouchEvent = true // initial value prevents passing event through self
    private var dismissed = false
    private lateinit var overlay: View
    private val overlayTouchListener: View.OnTouchListener
    private var margin: Float
    private var padding: Float
    private lateinit var contentLayout: View

    init {
        this.context = builder.context
        this.gravity = builder.gravity
        this.overlayWindowBackgroundColor = builder.overlayWindowBackgroundColor
        this.popupView = builder.popupView!!
        this.textViewId = builder.textViewId
        this.messageId = builder.messageId
        this.popupTitle = builder.title
        this.popupMessage = builder.message
        // Building without calling anchorView() throws here, because the property is lateinit.
        this.anchorView = builder.anchorView
        // This reads the anchor's root view, so the anchor must already be attached to its window
        // hierarchy for the overlay to land in the right place.
        this.rootView = findFrameLayout(anchorView)
        this.highlightShape = builder.highlightShape
        this.onDismissListener = builder.onDismissListener
        this.onShowListener = builder.onShowListener

        margin = context.resources.getDimension(R.dimen.tooltip_margin)
        padding = context.resources.getDimension(R.dimen.tooltip_padding)

        init()

        // The listener returns the current flag and then flips it, so overlay touches alternate
        // between consumed and passed through, starting with consumed. A full tap of DOWN then UP
        // thus has its DOWN consumed and its UP passed on.
        overlayTouchListener = View.OnTouchListener { v, event ->
            val pass = interceptTouchEvent
            interceptTouchEvent = !interceptTouchEvent
            pass
        }
    }

    private fun init() {
        configPopupWindow()
        configContentView()
    }

    /**
     * Configures the popupWindow with border and elevation.
     */
    private fun configPopupWindow() {
        popupWindow = PopupWindow(context, null, mDefaultPopupWindowStyleRes)
        popupWindow.setOnDismissListener(this)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.background_rounded_corners_white))
        popupWindow.elevation = 8f
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        // On ACTION_UP the popup closes. Returning false still lets the touched view receive the
        // event.
        popupWindow.setTouchInterceptor(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                popupWindow.dismiss()
                view.performClick()
            }
            false
        })

        // Clipping stays off only until the real position is known, when locationLayoutListener
        // turns it on.
        popupWindow.isClippingEnabled = false
        // A focusable popup takes input focus, so the back key and outside touches close it.
        popupWindow.isFocusable = true
    }

    /**
     * Shows the tooltip.
     */
    fun show() {
        // A tooltip is single-use. Calling show() after it has been dismissed throws.
        verifyDismissed()

        // The three location, popup and show listeners run as a chain. Each removes itself and
        // adds the next, so onShow fires and the content turns visible only after the final size
        // and position are applied.
        contentLayout.viewTreeObserver?.addOnGlobalLayoutListener(locationLayoutListener)
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(autoDismissLayoutListener)

        // Posting waits for the root's pending layout. The isShown check avoids showing over a
        // hidden or detached root.
        rootView.post {
            if (dismissed) return@post
            if (rootView.isShown) {
                // The popup first opens at the root's bottom-right corner. Clipping is off, so it
                // may sit partly off screen until locationLayoutListener moves it to its real
                // place.
                popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, rootView.width, rootView.height)
            } else {
                Log.e(TAG, "Tooltip cannot be shown, root view is invalid or has been closed.")
            }
        }
    }

    /**
     * Verifies that the tooltip has not been dismissed.
     *
     * @throws IllegalArgumentException if the tooltip is dismissed.
     */
    private fun verifyDismissed() {
        if (dismissed) {
            throw IllegalArgumentException("Tooltip has been dismissed.")
        }
    }

    /**
     * Creates the overlay that highlights the anchor view and covers the whole root view.
     */
    private fun createOverlay() {
        // Create a full-size overlay highlighting the anchor view.
        val halo = OverlayView(context, anchorView, highlightShape, overlayWindowBackgroundColor)

        halo.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Add the overlay so that we can capture user's click event.
        overlay = halo
        overlay.setOnTouchListener(overlayTouchListener)

        rootView.addView(overlay)
    }

    /*
     * Calculates and returns the position of the popupWindow.
     */
    private fun calculatePopupLocation(): PointF {
        val location = PointF()

        // anchorRect the rectangular crop in the window of the anchor view
        val anchorRect = getRectangularCropInWindow(anchorView)

        // anchor point is the center of the anchor view
        val anchorPointF = PointF(anchorRect.centerX(), anchorRect.centerY())

        // Example with anchor at (100, 200) sized 80x40, popup 120x60 and margin 8: BOTTOM gives x
        // = 140 - 60 = 80 and y = 240 + 8 = 248, and TOP gives y = 200 - 60 - 8 = 132. Any other
        // gravity value, including LEFT, RIGHT or combined flags, leaves the location at (0, 0).
        when (gravity) {
        // x and y are the top-left point of the popup window
            Gravity.TOP -> {
                location.x = anchorPointF.x - popupWindow.contentView.width / 2f
                location.y = anchorRect.top - popupWindow.contentView.height - margin
            }
            Gravity.BOTTOM -> {
                location.x = anchorPointF.x - popupWindow.contentView.width / 2f
                location.y = anchorRect.bottom + margin
            }
            Gravity.CENTER -> {
                location.x = anchorPointF.x - popupWindow.contentView.width / 2f
                location.y = anchorPointF.y - popupWindow.contentView.height / 2f
            }
            Gravity.START -> {
                location.x = anchorRect.left - popupWindow.contentView.width - margin
                location.y = anchorPointF.y - popupWindow.contentView.height / 2f
            }
            Gravity.END -> {
                location.x = anchorRect.right + margin
                location.y = anchorPointF.y - popupWindow.contentView.height / 2f
            }
        }

        return location
    }

    private fun configContentView() {
        when (popupView) {
            is TextView -> {
                (popupView as TextView).text = popupTitle
            }
            else -> {
                // For a custom popup view, both ids must resolve to TextViews inside it, or the
                // cast fails. Both ids default to text1, so with the defaults the message is
                // written last and replaces the title.
                val title = popupView.findViewById<View>(textViewId) as TextView
                title.text = popupTitle

                val message = popupView.findViewById<View>(messageId) as TextView
                message.text = popupMessage
            }
        }

        // Set padding on popupView.
        popupView.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())

        // Wraps the popupView in a wrapperLayout.
        val wrapperLayout = LinearLayout(context)
        val paramsWrapper = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        wrapperLayout.layoutParams = paramsWrapper
        wrapperLayout.orientation = LinearLayout.VERTICAL
        wrapperLayout.setPadding(0, 0, 0, 0)
        // LinearLayout.LayoutParams.gravity is only effective for views inside LinearLayout.
        val paramsText = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        paramsText.gravity = Gravity.CENTER
        wrapperLayout.addView(popupView)
        popupView.layoutParams = paramsText

        // Keep contentLayout invisible until the popup layout is ready.
        contentLayout = wrapperLayout
        // Kept invisible so the popup never flashes at its temporary corner position.
        contentLayout.visibility = View.INVISIBLE

        popupWindow.contentView = contentLayout
    }

    /**
     * Add a global layout listener to calculate the popup location. Use global layout listener in
     * case the anchor view has neither left padding nor top padding.
     */
    private val locationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val window = popupWindow
            // Every listener first checks dismissed, because a layout pass may still be queued
            // after the tooltip closes.
            if (dismissed) {
                return
            }
            // Remove the location listener to avoid repeated calls.
            removeOnGlobalLayoutListener(window.contentView, this)

            // Add popup layout listener to get the actual width and height dims of contentView.
            window.contentView.viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener)

            // Calculate the x and y position of the popupWindow.
            val location = calculatePopupLocation()

            // Clipping is enabled only now, once the popup's real position is known.
            window.isClippingEnabled = true
            window.update(location.x.toInt(), location.y.toInt(), window.width, window.height)
            window.contentView.requestLayout()

            // The overlay is added after positioning, and only once, since this listener has
            // already removed itself.
            createOverlay()
        }
    }

    /**
     * Get and store measured width and height of contentView and attach the onGlobalLayout listener
     * showLayoutListener.
     */
    private val popupLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val window = popupWindow
            if (dismissed) {
                return
            }
            // Remove the popup layout listener.
            removeOnGlobalLayoutListener(window.contentView, this)

            window.contentView.viewTreeObserver.addOnGlobalLayoutListener(showLayoutListener)

            // Update tooltip content to get actual width and height of contentView.
            window.contentView.requestLayout()
        }
    }

    /**
     * Dispatch onShow callbacks and change visibility of contentLayout to VISIBLE.
     */
    private val showLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val window = popupWindow
            if (dismissed) {
                return
            }

            // onShow is called before the contentLayout becomes visible.
            onShowListener?.onShow(this@ToolTip)
            // Remove show layout listener since we no longer care about show events.
            removeOnGlobalLayoutListener(window.contentView, this)

            // Set visibility to VISIBLE.
            contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Dismisses the tooltip when the root view is no longer shown.
     */
    private val autoDismissLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (dismissed) {
            return@OnGlobalLayoutListener
        }

        // This closes the tooltip once its root is no longer shown, for example when the screen
        // behind it goes away.
        if (!rootView.isShown) {
            dismiss()
        }
    }

    /**
     * Dismisses the tooltip.
     */
    fun dismiss() {
        if (dismissed) {
            return
        }

        // The flag is set before the callback, so a dismiss() call made from inside the listener
        // returns early.
        dismissed = true

        onDismissListener?.onDismiss(this)

        popupWindow.dismiss()
    }

    /**
     * This runs for every close, whether from dismiss(), an outside touch, the back key or the
     * touch interceptor. It is the one place that removes the overlay and all listeners.
     */
    override fun onDismiss() {
        val notify = !dismissed
        dismissed = true

        rootView.removeView(overlay)

        if (notify) onDismissListener?.onDismiss(this)

        removeOnGlobalLayoutListener(popupWindow.contentView, locationLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, popupLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, showLayoutListener)
        removeOnGlobalLayoutListener(rootView, autoDismissLayoutListener)
    }

    /**
     * Gets a rectangle defined by the view's location in its window, width, and height.
     *
     * @param view The view in question.
     * @return The rectangle defined by the view's location in its window, width, and height.
     */
    private fun getRectangularCropInWindow(view: View): RectF {
        val location = IntArray(2)
        // Measured sizes are used, so the anchor must already be measured, or the rectangle
        // collapses to a point.
        view.getLocationInWindow(location)
        return RectF(
                location[0].toFloat(),
                location[1].toFloat(),
                (location[0] + view.measuredWidth).toFloat(),
                (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Removes a global layout listener from the view's tree observer.
     */
    fun removeOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        val obs = view.viewTreeObserver

        obs.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Finds the frame layout to add the overlay.
     *
     * @param anchorView The view that the tooltip is pointing to
     */
    private fun findFrameLayout(anchorView: View): ViewGroup {
        // if the root view has a single frame layout child, use that child.
        var v = anchorView.rootView as ViewGroup

        // The search descends a single level only, and only when the root's sole child is a
        // FrameLayout. Otherwise the root itself holds the overlay.
        if (v.childCount == 1 && v.getChildAt(0) is FrameLayout) {
            v = v.getChildAt(0) as ViewGroup
        }
        return v
    }

    companion object {
        private val TAG = "ToolTip"
        private val mDefaultPopupWindowStyleRes = android.R.attr.popupWindowStyle
        /**
         * The delay before the tooltip is shown, in milliseconds.
         */
        const val TOOLTIP_DELAY_MILLISECONDS = 250L
    }
}
