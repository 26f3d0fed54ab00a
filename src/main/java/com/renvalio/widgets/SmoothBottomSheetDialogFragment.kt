package com.renvalio.widgets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.ThemeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.google.android.material.R.id as SheetViewIds
import app.res2.ThemeAttributes
import app.resources2.DimenIds
import app.resources2.LayoutIds
import app.resources2.StatusBarStyler
import app.resources2.WindowStyler
import app.resources2.ViewIds

/**
 * Base dialog fragment that shows its content in a bottom sheet, using an [AnchorBottomSheetBehavior]
 * when the content is taller than the screen and a [BottomSheetBehavior] otherwise.
 *
 * After calling `show()` on this Fragment, any content views/setup should be done in the
 * [onAnchorBehaviorReady] or [onBottomSheetBehaviorReady] function.
 */
open class SmoothBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var toolbar: Toolbar
    private var coordinatorLayout: CoordinatorLayout? = null
    private var bottomSheet: ViewGroup? = null
    private var container: ViewGroup? = null
    private lateinit var scrollViewContent: ViewGroup
    private val anchorPointId = DimenIds.bottom_sheet_dialog_anchor_point
    private var scrollViewContentId = ViewIds.scrollViewContent
    private var title = ""

    /**
     * Used to maintain a state flow for the toolbar so we can manage events when it is ready to be displayed.
     */
    private val showToolbarState = MutableStateFlow(false)

    /**
     * This will hold the background color 'resId' the behavior should use.
     *
     * The resolving of this color happens after the UI has rendered.
     *
     * Hence, we need to save it now, and use it later.
     */
    private var backgroundColor: Int? = null

    /**
     * This will hold the type of [behavior] the bottom sheet should use.
     */
    private lateinit var behavior: CoordinatorLayout.Behavior<*>

    /**
     * We are adding the content (passed in by the implementing class) into this parent container.
     *
     * This allows us to control the 'header' and other UI elements the SmoothBottomSheetDialog can use.
     */
    fun addContentView(view: View) {
        container?.addView(view)
    }

    /**
     * Called when the AnchorBottomSheetBehavior is ready to accept any customizations.
     */
    open fun onAnchorBehaviorReady() {
    }

    /**
     * Called when this dialog is ready to accept any customizations.
     */
    open fun onDialogReady() {
    }

    /**
     * Called when the BottomSheetBehavior is ready to accept any customizations.
     */
    open fun onBottomSheetBehaviorReady() {
    }

    /**
     * Initialize all the behavior supporting this fragment. If this doesn't get called, this dialog won't show up correctly.
     */
    open fun setupBehavior(dialog: DialogInterface) {

        bindBottomSheetViews(dialog)

        // Select the correct behavior type.
        behavior = when {
            // measuredHeight is only meaningful once the dialog has been shown and laid out, which
            // is why this runs from the show listener. Example: heightPixels 2000 and an anchor of
            // 600 px means content taller than 1400 px picks the anchor behavior.
            isContentTallerThanScreen(scrollViewContent) -> {
                AnchorBottomSheetBehavior<View>(requireContext(), null)
            }

            else -> {
                // Give the bottom sheet a fresh BottomSheetBehavior
                bottomSheet?.let { bottomSheet ->
                    val params = bottomSheet.layoutParams as (CoordinatorLayout.LayoutParams)
                    // Replacing the behavior drops any state or callbacks attached to the previous
                    // instance on this sheet.
                    params.behavior = BottomSheetBehavior<View>()
                    bottomSheet.layoutParams = params
                }

                // The window is dimmed only for the regular sheet. The anchor path leaves the
                // window flags as they are.
                getDialog()!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // from() reads the behavior just set on the layout params above, so the fresh
                // BottomSheetBehavior is returned rather than the dialog's original one.
                BottomSheetBehavior.from(bottomSheet!!)
            }
        }

        // Some customizations based on the behavior type
        when (behavior) {
            is AnchorBottomSheetBehavior<*> -> {
                setupAnchorBehavior()
                setupAnchorBehaviorCallbacks()
                onAnchorBehaviorReady()
            }

            is BottomSheetBehavior<*> -> {
                (behavior as BottomSheetBehavior<*>).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With peekHeight 0, skipCollapsed and isHideable, dragging down goes straight
                    // to STATE_HIDDEN, which the callback turns into dismiss().
                    peekHeight = 0
                    isHideable = true
                    skipCollapsed = true

                    // This changes the existing params object in place, without reassigning it, so
                    // the sheet height follows the content.
                    bottomSheet?.layoutParams?.run {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                // On the first setup the toolbar is not inflated yet, so this does nothing. It
                // only matters when setup runs again after ensureToolbar has inflated it.
                hideToolbar()
                setupBottomSheetCallbacks()
                onBottomSheetBehaviorReady()
            }
        }

        ensureToolbar()
    }

    /**
     * Restores the saved state of the bottom sheet behavior.
     */
    open fun restoreBehaviorState(savedInstanceState: Bundle?) {

        // Only the anchor state is ever written. getInt returns 0 when the key is absent.
        savedInstanceState?.run {
            val state = getInt(SAVED_STATE_BOTTOM_SHEET_STATE)
            if (behavior is AnchorBottomSheetBehavior<*>) {
                (behavior as (AnchorBottomSheetBehavior<*>)).apply {
                    setState(state)
                }

                // Be sure to show the toolbar if we are in this special state.
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    setShowToolbar(true)
                }
            }
        }
    }

    /**
     * Sets up the initial properties for a [AnchorBottomSheetBehavior] if that is the behavior type.
     */
    private fun setupAnchorBehavior() {
        bottomSheet?.let { bottomSheet ->
            (behavior as AnchorBottomSheetBehavior<*>).setAnchorPoint(resources.getDimensionPixelSize(getAnchorPointId()))

            // (1) Get the parent of the bottom sheet, and make sure it is a CoordinatorLayout
            val parent = bottomSheet.parent as CoordinatorLayout
            // (2) Build new LayoutParams from the LayoutParams of the parent
            val lp = CoordinatorLayout.LayoutParams(parent.layoutParams)
            // (3) set the behavior
            lp.behavior = behavior
            // (4) set the new value
            bottomSheet.layoutParams = lp

            (behavior as AnchorBottomSheetBehavior<*>).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Adds the callbacks for a [BottomSheetBehavior].
     */
    private fun setupBottomSheetCallbacks() {
        (behavior as (BottomSheetBehavior<*>)).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when {

                    // Dismiss when the sheet is hidden
                    newState == BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Adds the callbacks for a [AnchorBottomSheetBehavior].
     */
    private fun setupAnchorBehaviorCallbacks() {
        (behavior as AnchorBottomSheetBehavior<*>).addBottomSheetCallback(object : AnchorBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when {

                    // Dismiss when the sheet is hidden
                    newState == BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                }
            }

            // Leaving the sheet is detected as settling below 30% of the slide range, for example
            // an offset of 0.2 while settling. A settle toward the top does not trigger this.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Dismiss if user is exiting the bottom sheet
                if ((behavior as AnchorBottomSheetBehavior<*>).getState() == BottomSheetBehavior.STATE_SETTLING &&
                    slideOffset < 0.3f
                ) {
                    dismiss()
                }

                // Top of sheet
                if (slideOffset == 1f) {
                    setShowToolbar(true)
                } else {
                    setShowToolbar(false)
                }
            }
        })
    }

    /**
     * Inflates the Toolbar that gets attached to the top of the screen.
     */
    private fun ensureToolbar() {
        // setupBehavior runs on every show, and this guard keeps the toolbar from being added to
        // the coordinator more than once.
        if (::toolbar.isInitialized) {
            return
        }

        // When the coordinator is not found, the toolbar stays uninitialized. hideToolbar checks
        // for that case.
        coordinatorLayout?.let {
            val toolbarHeaderLayout = LayoutIds.jet_layout_bottom_sheet_toolbar
            toolbar = LayoutInflater.from(requireContext()).inflate(toolbarHeaderLayout, it, false) as Toolbar
            it.addView(toolbar)

            // Hide the toolbar at startup
            toolbar.run {
                visibility = View.GONE
                // Setup the navigation action
                setNavigationOnClickListener { onToolbarNavigationClick(this@SmoothBottomSheetDialogFragment, it) }
            }
        }
    }

    /**
     * Hides the toolbar and resets the window styling.
     */
    private fun hideToolbar() {
        // isAdded is required because requireActivity() throws once the fragment is detached.
        if (::toolbar.isInitialized && isAdded) {
            toolbar.visibility = View.GONE

            val activity = requireActivity()
            if (activity is WindowStyler) {
                dialog?.window?.let { activity.applyDialogStyle(it) }
            } else {
                StatusBarStyler.applyTransparentStatusBar(requireActivity().window, dialog!!.window)
            }
        }

    }

    /**
     * Gets a hold of the views that are necessary for our smooth dialog to inflate properly.
     */
    private fun bindBottomSheetViews(dialog: DialogInterface) {
        if (!isAdded) {
            return
        }

        dialog as BottomSheetDialog

        // The dialog content must contain a view with getScrollViewContentId(), otherwise this
        // throws.
        scrollViewContent = dialog.findViewById<ViewGroup>(getScrollViewContentId())!!
        container = dialog.findViewById(SheetViewIds.container)
        bottomSheet = dialog.findViewById(SheetViewIds.design_bottom_sheet)
        // The elevation is reapplied on each bind because the view may be a new instance.
        bottomSheet?.elevation = resources.getDimensionPixelSize(DimenIds.pie_elevation).toFloat()
        coordinatorLayout = dialog.findViewById(SheetViewIds.coordinator)

        getBackgroundColor()?.let {
            bottomSheet?.setBackgroundColor(ContextCompat.getColor(requireContext(), it))
        }

        // Only the first behavior found is kept. Later binds do not overwrite it.
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = (bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>?
        }
    }

    /**
     * Adds the show callback that sets up the behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create dialog as usual
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Set up our 'show' callback
            this.setOnShowListener {
                // Restoring must follow setupBehavior, because behavior is lateinit and is
                // assigned there. onDialogReady comes last so subclasses see the final state.
                setupBehavior(this)
                restoreBehaviorState(savedInstanceState)
                onDialogReady()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // watch the toolbar state.
        val scope = viewLifecycleOwner
        scope.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. StateFlow re-emits its
            // latest value on restart and skips repeated equal values.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showToolbarState.collect {
                    when (it) {
                        true -> showToolbar()
                        else -> hideToolbar()
                    }
                }
            }
        }
    }

    /**
     * Shows the toolbar with the current title.
     */
    private fun showToolbar() {
        toolbar.visibility = View.VISIBLE
        toolbar.title = getTitle()

        // If the hosting Activity doesn't implement WindowStyler, set the color directly.
        val activity = requireActivity()
        if (activity is WindowStyler) {
            dialog?.window?.let { activity.applyStatusBarStyle(it) }
        } else {
            // The container colour is resolved from the theme at call time, so it follows the
            // current theme.
            val defaultBackgroundColor = ContextCompat.getColor(requireContext(), ThemeUtils.resolveAttributeData(requireContext(), ThemeAttributes.jetColorContainerDefault))
            StatusBarStyler.applyStatusBar(defaultBackgroundColor, requireActivity().window, dialog!!.window)
        }
    }

    /**
     * Sets the title shown in the toolbar.
     */
    open fun setTitle(title: String) {
        this.title = title
    }

    open fun getTitle() = title

    override fun onDismiss(dialog: DialogInterface) {
        // The window style is reset before super dismisses, while the dialog window is still
        // reachable.
        val activity = requireActivity()
        if (activity is WindowStyler) {
            getDialog()?.window?.let { activity.applyDialogStyle(it) }
        }

        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Make sure the behavior was set and is of the right type
        if (::behavior.isInitialized) {
            // Only the anchor state is saved, matching what restoreBehaviorState reads back.
            if (behavior is AnchorBottomSheetBehavior<*>) {
                // Make sure to put in correct/needed instance state properties
                outState.putInt(SAVED_STATE_BOTTOM_SHEET_STATE, (behavior as (AnchorBottomSheetBehavior<*>)).getState())
            }
        }
    }

    private fun onToolbarNavigationClick(dialog: SmoothBottomSheetDialogFragment, view: View) {
        dialog.dismiss()
    }

    fun setShowToolbar(shouldShowToolbar: Boolean) {
        // Setting the same value twice emits nothing, because StateFlow conflates equal values.
        showToolbarState.value = shouldShowToolbar
    }

    /**
     * Determines if the content is too large for the screen at first launch.
     */
    open fun isContentTallerThanScreen(scrollViewContent: ViewGroup): Boolean {
        val displayMetrics = DisplayMetrics()
        // With no activity the metrics stay at 0 height, so any positive content height beyond the
        // negative anchor difference counts as taller.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val anchorHeight = resources.getDimensionPixelSize(getAnchorPointId())
        // The anchor dimension is subtracted so content counts as "taller" once it no longer fits
        // above the anchor point.
        return scrollViewContent.measuredHeight > displayMetrics.heightPixels - anchorHeight
    }

    /**
     * Any implementing class can override this value if needed.
     */
    open fun getScrollViewContentId(): Int {
        return scrollViewContentId
    }

    /**
     * Any implementing class can override this value if needed.
     */
    open fun getAnchorPointId(): Int {
        return anchorPointId
    }

    /**
     * Any implementing class can override this value if needed.
     */
    open fun getBackgroundColor(): Int? {
        return backgroundColor
    }

    companion object {

        /**
         * Saves the state for the behavior type.
         */
        private const val SAVED_STATE_BOTTOM_SHEET_STATE = "SAVED_STATE_BOTTOM_SHEET_STATE"
    }
}
