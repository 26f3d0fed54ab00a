/*
 * Drives a CoordinatorLayout child as a vertical sheet with three resting tops: collapsedTop (the
 * sheet fully up), anchorPoint, and halfExpandedTop (only peekHeight showing), plus a hidden top
 * at parentHeight when hideable. onLayoutChild must run first, because it measures these tops and
 * creates the ViewDragHelper and the weak references that the touch and nested-scroll paths
 * dereference. Direct drags go through onInterceptTouchEvent and onTouchEvent into dragCallback,
 * while scrolls of the first NestedScrollingChild inside the sheet move it through
 * onNestedPreScroll. Both paths end by asking calculateSettleTarget for a resting top based on
 * lastStableState, sliding there with SettleRunnable, and reporting through setStateInternal and
 * dispatchSlideOffset to the registered callbacks.
 */
package com.renvalio.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewCompat
import androidx.core.view.NestedScrollingChild
import app.resources2.StyleableIds
import java.lang.ref.WeakReference
import java.util.Vector
import kotlin.math.max
import androidx.customview.widget.ViewDragHelper

/**
 * The type parameter V only types viewRef; the child passed to onLayoutChild is cast to V without
 * a runtime check, because of erasure.
 */
class AnchorBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<View> {

    /**
     * Current state, where STATE_DRAGGING and STATE_SETTLING are transient and the others are
     * resting positions. It defaults to STATE_ANCHOR, so the first layout places the sheet at
     * anchorPoint.
     */
    private var state = STATE_ANCHOR

    /**
     * Top offset in pixels of the anchor position. The value 900 holds only with the no-argument
     * constructor; the XML constructor overwrites it, with 0 when the attribute is absent.
     */
    private var anchorPoint: Int = 900

    /**
     * The resting state the sheet last settled to or was sent to. calculateSettleTarget chooses
     * its candidate targets from it.
     */
    private var lastStableState: Int = state

    /**
     * Visible height at halfExpandedTop; setPeekHeight keeps it from going negative.
     */
    private var peekHeight: Int = 0

    private var hideable: Boolean = false

    /**
     * These values are recomputed on each onLayoutChild. A smaller top means the sheet sits
     * higher, so collapsedTop is the highest top and halfExpandedTop the lowest one that is not
     * hidden.
     */
    private var parentHeight: Int = 0
    private var collapsedTop: Int = 0
    private var halfExpandedTop: Int = 0
    private var viewDragHelper: ViewDragHelper? = null
    /**
     * Held weakly so the behavior does not keep the sheet or list alive; both references are set
     * in onLayoutChild.
     */
    private var viewRef: WeakReference<V>? = null
    private var nestedScrollingChildRef: WeakReference<View>? = null
    private var callbacks: Vector<BottomSheetCallback>? = null
    /**
     * Id of the pointer that went down on the scrolling child, or INVALID_POINTER_ID;
     * tryCaptureView compares against it.
     */
    private var activePointerId: Int = 0
    private var initialY: Int = 0
    private var touchingScrollingChild: Boolean = false
    private var lastTouchY = 0f
    /**
     * True for a gesture that began outside both the scrolling child and the sheet; its events are
     * neither intercepted nor consumed until UP or CANCEL.
     */
    private var ignoreEvents: Boolean = false
    /**
     * Set once the tracked scrolling child has pre-scrolled during the current nested scroll;
     * onStopNestedScroll settles the sheet only when it is true.
     */
    private var nestedScrolled: Boolean = false
    /**
     * When false, downward moves made while the sheet is below anchorPoint are swallowed without
     * moving it.
     */
    private var draggable: Boolean = true

    constructor()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attrs may be null; the array is still obtained and recycled, but nothing is read from
        // it.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.AnchorBottomSheetBehavior)
        if (attrs != null) {
            anchorPoint = a.getDimensionPixelSize(StyleableIds.AnchorBottomSheetBehavior_anchorPoint, 0)
            setPeekHeight(a.getDimensionPixelSize(StyleableIds.AnchorBottomSheetBehavior_peekHeight, 0))
            setHideable(a.getBoolean(StyleableIds.AnchorBottomSheetBehavior_hideable, false))
            // viewRef is still null here, so setState only records the value, and keeps it only if
            // it is one of the resting states. hideable is read first so a default of STATE_HIDDEN
            // can be accepted.
            setState(a.getInt(StyleableIds.AnchorBottomSheetBehavior_sheetDefaultState, STATE_ANCHOR))
        }
        a.recycle()
    }

    fun getState(): Int = state

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (callbacks == null) {
            callbacks = Vector()
        }
        callbacks!!.add(callback)
    }

    fun setAnchorPoint(anchorPoint: Int) {
        this.anchorPoint = anchorPoint
    }

    fun setHideable(hideable: Boolean) {
        this.hideable = hideable
    }

    fun setPeekHeight(peekHeight: Int) {
        // Negative heights become 0. halfExpandedTop is refreshed from parentHeight, which is 0
        // before the first layout, and onLayoutChild recomputes it in any case.
        this.peekHeight = max(0, peekHeight)
        halfExpandedTop = parentHeight - peekHeight
    }

    fun setState(state: Int) {
        // The state reads STATE_SETTLING during an animation, so a request matching it is what
        // gets skipped here.
        if (state == this.state) {
            return
        }
        if (viewRef == null) {
            // The view is not laid out yet; only remember the requested state.
            if (state == STATE_EXPANDED || state == STATE_ANCHOR || state == STATE_COLLAPSED || hideable && state == STATE_HIDDEN) {
                this.state = state
                lastStableState = this.state
            }
            return
        }
        // If the sheet view has been collected, the request is dropped.
        val child = viewRef!!.get() ?: return

        // Example with parentHeight 1920, child height 1920 and peekHeight 420: EXPANDED slides to
        // 1500, ANCHOR to anchorPoint, COLLAPSED to 0, and HIDDEN to 1920.
        val top = when (state) {
            STATE_EXPANDED -> halfExpandedTop
            STATE_ANCHOR -> anchorPoint
            STATE_COLLAPSED -> collapsedTop
            STATE_HIDDEN -> if (!hideable) throw IllegalArgumentException("Illegal state argument: $state") else parentHeight
            else -> throw IllegalArgumentException("Illegal state argument: $state")
        }

        // The state reads STATE_SETTLING from here on. The requested state is applied when
        // SettleRunnable finishes, or at once if no slide is needed.
        lastStableState = state
        setStateInternal(STATE_SETTLING)
        if (viewDragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            ViewCompat.postOnAnimation(child, SettleRunnable(child, state))
        } else {
            setStateInternal(state)
        }
    }

    /**
     * Only the base behavior's saving runs; returning null stores nothing for this behavior.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: View): Parcelable? {
        super.onSaveInstanceState(parent, child)
        return null
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View,
                   axes: Int, type: Int): Boolean {
        nestedScrolled = false
        // Accepts only gestures with a vertical component. The infix `and` binds tighter than
        // `!=`, so this tests the masked bit.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        // A sheet already at collapsedTop is committed as COLLAPSED without sliding, whichever
        // view scrolled.
        if (child.top == collapsedTop) {
            setStateInternal(STATE_COLLAPSED)
            lastStableState = STATE_COLLAPSED
            return
        }
        // Stops coming from other nested children, or with no pre-scroll from the tracked one,
        // leave the sheet where it is.
        if (target !== nestedScrollingChildRef!!.get() || !nestedScrolled) {
            return
        }

        val settleTarget = IntArray(2)
        calculateSettleTarget(child, settleTarget)
        val top = settleTarget[0]
        val targetState = settleTarget[1]

        lastStableState = targetState
        // smoothSlideViewTo returns false when the sheet is already at top, and the target state
        // is then committed at once.
        if (viewDragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            setStateInternal(STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            setStateInternal(targetState)
        }
        nestedScrolled = false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        if (!child.isShown || viewDragHelper == null) {
            return false
        }

        val action = MotionEventCompat.getActionMasked(event)
        when (action) {
            ACTION_MOVE -> {
                val view = viewRef!!.get()
                // Swallows a downward move while the sheet is below anchorPoint and dragging is
                // disabled, so the helper never sees it.
                if (view != null && event.y - lastTouchY > 0 && view.top > anchorPoint && !draggable) {
                    return true
                }
                lastTouchY = event.y
            }
            ACTION_DOWN -> lastTouchY = event.y
        }

        // A new DOWN during a drag is consumed without reaching the helper.
        if (state == STATE_DRAGGING && action == ACTION_DOWN) {
            return true
        }
        viewDragHelper!!.processTouchEvent(event)
        if (action == ACTION_DOWN) {
            resetActivePointer()
        }

        // Once the finger has moved past the touch slop from the DOWN y recorded in
        // onInterceptTouchEvent, the sheet is captured directly. captureChildView does not consult
        // tryCaptureView, so this starts a drag even where that callback would refuse.
        if (action == ACTION_MOVE && !ignoreEvents && Math.abs(initialY - event.y) > viewDragHelper!!.getTouchSlop()) {
            viewDragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
        }

        // Events of an ignored gesture are left for other views.
        return !ignoreEvents
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        if (!child.isShown || viewDragHelper == null) {
            return false
        }
        val action = MotionEventCompat.getActionMasked(event)
        if (action == ACTION_DOWN) {
            resetActivePointer()
            lastTouchY = event.y
        }

        when (action) {
            ACTION_DOWN -> {
                val initialX = event.x.toInt()
                initialY = event.y.toInt()
                val scroll = nestedScrollingChildRef!!.get()
                // A DOWN inside the scrolling child marks the gesture as the list's, and
                // tryCaptureView then refuses it.
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    touchingScrollingChild = true
                }
                // activePointerId was just reset, so it is still invalid exactly when the DOWN
                // missed the scrolling child. A DOWN outside both views is then ignored for the
                // whole gesture.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(child, initialX, initialY)
            }
            ACTION_MOVE -> {
                if (event.y - lastTouchY > 0 && event.y - lastTouchY > anchorPoint && !draggable) {
                    return false
                }
                lastTouchY = event.y
            }
            // The end of a gesture clears the per-gesture flags; an ignored gesture ends here
            // without reaching the helper.
            ACTION_CANCEL, ACTION_UP -> {
                touchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (ignoreEvents) {
                    ignoreEvents = false
                    return false
                }
            }
        }

        if (!ignoreEvents && viewDragHelper!!.shouldInterceptTouchEvent(event)) {
            return true
        }

        // Fallback interception: a MOVE outside the scrolling child that has gone past the touch
        // slop takes over the gesture, unless it is ignored or a drag is already running.
        val scroll = nestedScrollingChildRef!!.get()
        return action == ACTION_MOVE && scroll != null && !ignoreEvents && state != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt()) &&
                Math.abs(initialY - event.y) > viewDragHelper!!.getTouchSlop()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // During a drag or a settle the parent layout is skipped, so the position set by the
        // helper is kept.
        if (state != STATE_DRAGGING && state != STATE_SETTLING) {
            if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                ViewCompat.setFitsSystemWindows(child, true)
            }
            parent.onLayoutChild(child, layoutDirection)
        }

        // Example: parentHeight 1920, child height 1920 and peekHeight 420 give collapsedTop 0 and
        // halfExpandedTop max(1500, 0) = 1500. A child taller than the parent still gets
        // collapsedTop 0.
        parentHeight = parent.height
        collapsedTop = max(0, parentHeight - child.height)
        halfExpandedTop = max(parentHeight - peekHeight, collapsedTop)
        val semiExpandedTop = halfExpandedTop

        // offsetTopAndBottom shifts the child relative to where it was just laid out. DRAGGING and
        // SETTLING match no branch, and STATE_HIDDEN moves the sheet only when hideable.
        when (state) {
            STATE_ANCHOR -> ViewCompat.offsetTopAndBottom(child, anchorPoint)
            STATE_COLLAPSED -> ViewCompat.offsetTopAndBottom(child, collapsedTop)
            STATE_HIDDEN -> if (hideable) { ViewCompat.offsetTopAndBottom(child, parentHeight) }
            STATE_EXPANDED -> ViewCompat.offsetTopAndBottom(child, semiExpandedTop)

        }

        // Created once and reused on later layouts.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        }

        // Refreshed on every layout, so the scrolling child is searched for again after each
        // layout pass.
        viewRef = WeakReference(child as V)
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))

        return true
    }

    /**
     * Consumes flings from the tracked child unless the sheet is COLLAPSED, where the base
     * behavior decides. Flings from other views are never consumed.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float,
                   velocityY: Float): Boolean {
        return target === nestedScrollingChildRef!!.get() &&
        (state != STATE_COLLAPSED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int,
                   consumed: IntArray, type: Int) {
        if (target !== nestedScrollingChildRef!!.get()) {
            return
        }
        val currentTop = child.top
        val newTop = currentTop - dy
        // Positive dy moves the sheet up. Example: top 100, collapsedTop 0 and dy 150 give newTop
        // -50, so 100 is consumed, the sheet stops at 0 as COLLAPSED and the list scrolls the
        // remaining 50.
        if (dy > 0) {
            if (newTop < collapsedTop) {
                consumed[1] = currentTop - collapsedTop
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                setStateInternal(STATE_COLLAPSED)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                setStateInternal(STATE_DRAGGING)
            }
        } else if (dy < 0 && !ViewCompat.canScrollVertically(target, -1)) {
            val semiExpandedTop = halfExpandedTop

            // Example: top 1450, halfExpandedTop 1500 and dy -100 give newTop 1550, so consumed is
            // -50 and the sheet stops at 1500 as EXPANDED. When hideable, the full dy is applied
            // without this limit.
            if (newTop > semiExpandedTop && !hideable) {
                consumed[1] = currentTop - semiExpandedTop
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                setStateInternal(STATE_EXPANDED)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                setStateInternal(STATE_DRAGGING)
            }

            // Below anchorPoint with dragging disabled, the move stands but no slide is reported
            // and nestedScrolled is not set.
            if (child.top > anchorPoint && !draggable) {
                return
            }
        }
        // This is also reached when the sheet did not move (dy 0, or a list that can still scroll
        // up), so any pre-scroll from the tracked child sets nestedScrolled.
        dispatchSlideOffset(child.top)
        nestedScrolled = true

        stopNestedScrollIfEdge(dy, target, type)
    }

    /**
     * After the list has taken its share, a fling that leaves dyUnconsumed at a list edge is
     * stopped.
     */
    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
                   dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        stopNestedScrollIfEdge(dyUnconsumed, target, type)
    }

    /**
     * Writes the top offset the sheet settles to into [out] at index 0 and the matching state at index 1.
     */
    private fun calculateSettleTarget(child: View, out: IntArray) {
        var targetState: Int
        val currentTop = child.top
        val semiExpandedTop = halfExpandedTop
        // Worked numbers below use anchorPoint 900, halfExpandedTop 1500 and collapsedTop 0, so
        // semiExpandedDiff is 600 and each threshold sits a third of the way from the last resting
        // top.
        val semiExpandedDiff = semiExpandedTop - anchorPoint
        var top = semiExpandedTop

        when(lastStableState)  {
            STATE_EXPANDED -> {
                // From EXPANDED, a release with top below 1300 goes to ANCHOR at 900; otherwise
                // the sheet returns to 1500.
                if (currentTop < semiExpandedTop - semiExpandedDiff / 3) {
                    top = anchorPoint
                    targetState = STATE_ANCHOR
                } else {
                    targetState = STATE_EXPANDED
                }
            }

            STATE_COLLAPSED -> {
                // From COLLAPSED, a top beyond 300 goes to ANCHOR; otherwise the sheet returns to
                // collapsedTop. From EXPANDED or COLLAPSED a release never reaches the opposite
                // end in one step.
                if (currentTop > anchorPoint / 3) {
                    top = anchorPoint
                    targetState = STATE_ANCHOR
                } else {
                    top = collapsedTop
                    targetState = STATE_COLLAPSED
                }
            }

            else -> {
                // From ANCHOR or any other state, a top from 600 to 1100 stays at ANCHOR, a top
                // above 1100 goes to EXPANDED at 1500, and a top below 600 goes to COLLAPSED.
                // STATE_HIDDEN is never chosen.
                if (currentTop >= anchorPoint * 2 / 3) {
                    if (currentTop > semiExpandedDiff / 3 + anchorPoint) {
                        top = halfExpandedTop
                        targetState = STATE_EXPANDED
                    } else {
                        top = anchorPoint
                        targetState = STATE_ANCHOR
                    }

                } else {
                    top = collapsedTop
                    targetState = STATE_COLLAPSED
                }
            }
        }
        out[0] = top
        out[1] = targetState
    }

    private fun isScrollAtBottom(scroll: View): Boolean {
        return !scroll.canScrollVertically(1)
    }

    private fun isScrollAtTop(scroll: View): Boolean {
        return !scroll.canScrollVertically(-1)
    }

    private fun dispatchSlideOffset(top: Int) {
        val child = viewRef!!.get()
        if (child == null || callbacks == null) return

        // The offset is 0 at halfExpandedTop and 1 at collapsedTop; top 900 gives 600 / 1500 =
        // 0.4. Below halfExpandedTop, reachable when hideable, it turns negative in units of
        // peekHeight: top 1710 with peekHeight 420 gives -0.5.
        val newDraggerY = (halfExpandedTop - top)

        if (top > halfExpandedTop) {
            notifySlide(child, newDraggerY / peekHeight.toFloat())
        } else {
            notifySlide(child, newDraggerY / (halfExpandedTop - collapsedTop).toFloat())
        }
    }

    /**
     * Searches depth-first in child index order and returns the view itself or the first
     * NestedScrollingChild found. With none found the reference holds null, so the nested-scroll
     * callbacks match no target.
     */
    private fun findScrollingChild(view: View): View? {
        if (view is NestedScrollingChild) {
            return view
        }

        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val scrollingChild = findScrollingChild(view.getChildAt(i))
                if (scrollingChild != null) {
                    return scrollingChild
                }
            }
        }

        return null
    }

    /**
     * callbacks is asserted non-null; both callers check it before calling.
     */
    private fun notifySlide(bottomSheet: View, slideOffset: Float) {
        for (callback in callbacks!!) {
            callback.onSlide(bottomSheet, slideOffset)
        }
    }

    private fun notifyStateChanged(bottomSheet: View, newState: Int) {
        for (callback in callbacks!!) {
            callback.onStateChanged(bottomSheet, newState)
        }
    }

    private fun resetActivePointer() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
    }

    /**
     * Notifies only on a real change. viewRef must already be set by onLayoutChild.
     */
    private fun setStateInternal(state: Int) {
        if (this.state == state) {
            return
        }
        this.state = state

        val bottomSheet = viewRef!!.get()
        if (bottomSheet != null && callbacks != null) {
            notifyStateChanged(bottomSheet, state)
        }
    }

    private fun stopNestedScrollIfEdge(dy: Int, target: View, type: Int) {
        // Only non-touch (fling) nested scrolls are stopped: at the list's top while moving down
        // (dy < 0), or at its bottom while moving up.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val scrollingChild = nestedScrollingChildRef!!.get()
            if (scrollingChild != null) {
                if (dy < 0 && isScrollAtTop(scrollingChild)) {
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
                } else if (dy > 0 && isScrollAtBottom(scrollingChild)) {
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
                }
            }
        }
    }

    /**
     * Drag positions reported through this callback are tops clamped between collapsedTop and
     * halfExpandedTop, or parentHeight when hideable.
     */
    private val dragCallback = object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Refuses a second capture during a drag, and any gesture that began on the scrolling
            // child.
            if (state == STATE_DRAGGING) {
                return false
            }
            if (touchingScrollingChild) {
                return false
            }
            // In COLLAPSED, the list's pointer is refused while the list can still scroll up, so
            // it scrolls its content instead.
            if (state == STATE_COLLAPSED && activePointerId == pointerId) {
                val scrollingChild = nestedScrollingChildRef!!.get()
                if (scrollingChild != null && ViewCompat.canScrollVertically(scrollingChild, -1)) {
                    return false
                }
            }

            return viewRef != null && viewRef!!.get() === child
        }

        // The parameter is the helper's drag state. ViewDragHelper.STATE_DRAGGING is 1, the same
        // value as this class's STATE_DRAGGING, so this matches the helper starting a drag; idle
        // and settling states are not forwarded.
        override fun onViewDragStateChanged(state: Int) {
            if (state == STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING)
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Runs for each position change, including the frames of a settle driven by
            // continueSettling.
            dispatchSlideOffset(top)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (releasedChild.top == collapsedTop) {
                setStateInternal(STATE_COLLAPSED)
                lastStableState = STATE_COLLAPSED
                return
            }

            val settleTarget = IntArray(2)
            calculateSettleTarget(releasedChild, settleTarget)
            val top = settleTarget[0]
            val targetState = settleTarget[1]

            lastStableState = targetState

            if (viewDragHelper!!.smoothSlideViewTo(releasedChild, releasedChild.left, top)) {
                setStateInternal(STATE_SETTLING)
                ViewCompat.postOnAnimation(releasedChild, SettleRunnable(releasedChild, targetState))
            } else {
                setStateInternal(targetState)
            }
            nestedScrolled = false
        }

        override fun getViewVerticalDragRange(child: View): Int {
            // Matches the range that clampViewPositionVertical clamps to. Example: 1920 when hideable, else 1500, with
            // collapsedTop 0.
            return if (hideable) parentHeight - collapsedTop else halfExpandedTop - collapsedTop
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Keeps the sheet's left edge fixed, so drags are vertical only.
            return child.left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Example with parentHeight 1920 and halfExpandedTop 1500: a drag to top 1700 is held
            // at 1500 unless hideable.
            return clamp(top, collapsedTop, if (hideable) parentHeight else halfExpandedTop)
        }

        fun clamp(amount: Int, low: Int, high: Int): Int {
            return if (amount < low) {
                low
            } else if (amount > high) {
                high
            } else {
                amount
            }
        }
    }

    private inner class SettleRunnable(private val view: View, private val targetState: Int) : Runnable {

        override fun run() {
            // Reposts itself each animation frame while continueSettling(true) returns true, then commits the
            // target state once.
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                setStateInternal(targetState)
            }
        }
    }

    /**
     * Receives the raw state ints from the companion object, and the slide offset computed by
     * dispatchSlideOffset.
     */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)

        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * Parcel form that holds one int after the base view state; CREATOR rebuilds it from a Parcel.
     */
    protected class SavedState : View.BaseSavedState {

        private val state: Int

        constructor(source: Parcel) : super(source) {
            this.state = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(state)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): AnchorBottomSheetBehavior.SavedState {
                    return AnchorBottomSheetBehavior.SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * DRAGGING and SETTLING share the values 1 and 2 with ViewDragHelper's drag states, and
         * onViewDragStateChanged relies on the first.
         */
        private const val STATE_DRAGGING = 1

        private const val STATE_SETTLING = 2

        private const val STATE_EXPANDED = 5

        private const val STATE_ANCHOR = 3

        private const val STATE_COLLAPSED = 4

        private const val STATE_HIDDEN = 6

    }
}
