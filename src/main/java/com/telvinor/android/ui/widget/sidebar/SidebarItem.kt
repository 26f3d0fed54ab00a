/*
 * Builds a collapsible sidebar section whose header row is inflated lazily. The constructor only
 * reads XML attributes and registers a one-shot global layout listener. On first layout, that
 * listener inflates the header, moves the children declared inside this view into the header's
 * sub-item container and inserts the header at index 0. Methods that touch the header therefore
 * defer themselves until it exists, either by reposting or through a further layout listener.
 * expand and collapse animate the container's height through slideAnimator and flip the arrow
 * icon, keeping expanded in step and calling the optional listeners as each animation starts.
 */
package com.telvinor.android.ui.widget.sidebar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.getChildren
import com.telvinor.android.ui.widget.safeLet
import com.telvinor.android.ui.widget.setTranslatableText

/**
 * A collapsible section of a sidebar.
 */
class SidebarItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.sidebarItemStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated from the sidebarItemAccessoryView attribute without attaching, then placed into the
     * header's accessory container on first layout; null when the attribute is missing or 0, in
     * which case that container is hidden.
     */
    var accessoryView: View? = null
        private set
    /**
     * Only expand and collapse keep this in step with the container; assigning it directly changes
     * no view, only which of the two a header click calls.
     */
    var expanded = false
    private var expandListener: (() -> Unit)? = null
    private var collapseListener: (() -> Unit)? = null
    /**
     * Holds the running expand animation so collapse can cancel it before shrinking the container.
     */
    private var expandAnimator: ValueAnimator? = null

    /**
     * Title parts applied by setTitleFromAttributes; setTitle clears them and
     * resetTitleFromAttributes restores them from the copies below.
     */
    private var titlePage: String? = null
    private var titleSection: String? = null
    private var titleString: String? = null

    /**
     * Values read once from XML, kept so resetTitleFromAttributes can undo a setTitle.
     */
    private var titlePageFromAttributes: String? = null
    private var titleSectionFromAttributes: String? = null
    private var titleStringFromAttributes: String? = null

    init {
        var icon: Int? = null
        var accessibilityPageFromAttributes: String? = null
        var accessibilitySectionFromAttributes: String? = null
        var accessibilityStringFromAttributes: String? = null

        var accessoryViewResId: Int

        // defStyleAttr is passed as 0 here, so values come from the XML attributes and the theme,
        // not from the style named by the constructor's defStyleAttr.
        context.theme
                ?.obtainStyledAttributes(attrs, R.styleable.SidebarItem, 0, 0)
                ?.run {
                    try {
                        icon = getResourceId(R.styleable.SidebarItem_sidebarItemIcon, 0)
                        accessoryViewResId = getResourceId(R.styleable.SidebarItem_sidebarItemAccessoryView, 0)

                        titlePage = getString(R.styleable.SidebarItem_sidebarItemTitlePageName)
                        titleSection = getString(R.styleable.SidebarItem_sidebarItemTitleSectionName)
                        titleString = getString(R.styleable.SidebarItem_sidebarItemTitleStringName)

                        titlePageFromAttributes = titlePage
                        titleSectionFromAttributes = titleSection
                        titleStringFromAttributes = titleString

                        accessibilityPageFromAttributes = getString(R.styleable.SidebarItem_accessibilityPage)
                        accessibilitySectionFromAttributes = getString(R.styleable.SidebarItem_accessibilitySection)
                        accessibilityStringFromAttributes = getString(R.styleable.SidebarItem_accessibilityString)

                        accessoryView = accessoryViewResId
                                .takeIf { it != 0 }
                                ?.let { LayoutInflater.from(context).inflate(it, this@SidebarItem, false) }
                    } finally {
                        // The TypedArray must be recycled even when a read throws.
                        recycle()
                    }
                }


        // Built on first global layout because the children declared in XML are present only after
        // inflation has finished; the listener removes itself at the end, so this runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val itemView = LayoutInflater.from(context).inflate(R.layout.sidebar_item, this@SidebarItem, false)
                with(itemView) {
                    findViewById<LinearLayout>(R.id.sidebarItem).setTranslatableText(
                            accessibilityPage = accessibilityPageFromAttributes,
                            accessibilitySection = accessibilitySectionFromAttributes,
                            accessibilityString = accessibilityStringFromAttributes)
                    icon?.let { findViewById<ImageView>(R.id.sidebarItemIcon).setImageResource(it) }
                    // This resolves to the SidebarItem method, whose lookup still fails because
                    // itemView is only added further down, so the call reposts itself until the
                    // header is in place.
                    setTitleFromAttributes()
                    accessoryView?.let { view: View ->
                        findViewById<FrameLayout>(R.id.sidebarItemAccessoryViewContainer)
                                .addView(view)
                    } ?: run {
                        findViewById<FrameLayout>(R.id.sidebarItemAccessoryViewContainer).visibility = View.GONE
                    }
                    (this@SidebarItem.parent as? ViewGroup)
                            ?.takeIf { it.getChildAt(it.childCount - 1) === this@SidebarItem }
                            ?.let {
                                findViewById<View>(R.id.sidebarItemDivider).visibility = View.GONE
                            }
                    // childCount and the click lambda refer to this SidebarItem, not itemView, so
                    // they count the XML-declared sub-items before they are moved; a section with
                    // none gets no toggle and no arrow.
                    if (childCount > 0) {
                        findViewById<LinearLayout>(R.id.sidebarItem).setOnClickListener {
                            if (this@SidebarItem.expanded) {
                                this@SidebarItem.collapse()
                            } else {
                                this@SidebarItem.expand()
                            }
                        }
                        findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon).visibility = View.GONE
                    }
                }

                // Each declared child is removed from this layout before being added to the
                // container, since a view can have only one parent.
                getChildren().forEach { v ->
                    removeView(v)
                    itemView.findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).addView(v)
                }

                // Index 0 puts the header above the views already in this layout.
                addView(itemView, 0)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setTitle(text: String) {
        // Clearing these makes the attribute parts null for any later setTitleFromAttributes until
        // resetTitleFromAttributes restores them.
        titlePage = null
        titleSection = null
        titleString = null
        // The title view exists only after the first layout; until then the lookup returns null
        // and the call reposts itself on the message queue each time.
        if (findViewById<TakeawayTextView>(R.id.sidebarItemTitle) == null) {
            // Post on the event loop again, since view lookup is still null
            post { setTitle(text) }
        } else {
            findViewById<TakeawayTextView>(R.id.sidebarItemTitle).text = text
        }
    }

    fun setTitleFromAttributes() {
        if (findViewById<TakeawayTextView>(R.id.sidebarItemTitle) == null) {
            // Post on the event loop again, since view lookup is still null
            post { setTitleFromAttributes() }
        } else {
            safeLet(titlePage, titleSection, titleString) { page, section, string ->
                findViewById<TakeawayTextView>(R.id.sidebarItemTitle).setTranslatableText(page, section, string)
            }
        }
    }

    /**
     * Reverts a title set by setTitle to the one from XML, going through the same deferral if the
     * header is not yet built.
     */
    fun resetTitleFromAttributes() {
        titlePage = titlePageFromAttributes
        titleSection = titleSectionFromAttributes
        titleString = titleStringFromAttributes

        setTitleFromAttributes()
    }

    /**
     * The listener goes on the header row and replaces the expand/collapse toggle set during first
     * layout, since a view holds a single click listener. Before that layout the row is missing,
     * so a later-registered one-shot layout listener attaches it instead.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<View>(R.id.sidebarItem)?.let { itemView ->
            itemView.setOnClickListener(listener)
        } ?: run {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<LinearLayout>(R.id.sidebarItem).setOnClickListener(listener)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * The header row must already exist, so the first layout must have run before this is called.
     */
    fun setContentDescription(accessibilityPage: String, accessibilitySection: String, accessibilityString: String) {
        findViewById<LinearLayout>(R.id.sidebarItem).setTranslatableText(
                accessibilityPage = accessibilityPage,
                accessibilitySection = accessibilitySection,
                accessibilityString = accessibilityString)
    }

    fun setOnExpandListener(listener: () -> Unit) {
        expandListener = listener
    }

    fun setOnCollapseListener(listener: () -> Unit) {
        collapseListener = listener
    }

    /**
     * Expand subContainer
     */
    internal fun expand() {
        // Acts only while the container is GONE, so a call while a collapse animation is still
        // running does nothing, because collapse hides the container only when its animation ends.
        if (findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).visibility == View.GONE) {
            expanded = true
            findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).visibility = View.VISIBLE
            // Measuring at the exact current width with unspecified height gives the container's
            // full natural height; for example, three 48px sub-items give 144, and the slide runs
            // from 0 to 144.
            findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).measure(
                    makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val animator = slideAnimator(0,
                    findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).measuredHeight)
            animator.interpolator = FastOutSlowInInterpolator()
            animator.duration = 250
            expandAnimator = animator

            animator.start()
            // scaleY of -1 turns the arrow upside down alongside the 250ms slide; the listener is
            // called as the animation starts, not when it ends.
            findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon).animate().scaleY(-1F).setDuration(250).setInterpolator(animator.interpolator).start()
            expandListener?.invoke()
        }
    }

    fun collapse() {
        if (expanded) {
            expanded = false
            // Stops an expansion still in progress so its updates do not fight the shrink, which
            // starts from the container's current height.
            expandAnimator?.cancel()
            val animator = slideAnimator(findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).height, 0)
            animator.interpolator = FastOutSlowInInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // Hidden only at the end so the shrink stays visible; becoming GONE is also
                    // what lets expand act again.
                    findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            // The container shrinks over 200ms while the arrow turns back over 250ms.
            animator.duration = 200
            animator.start()
            findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon).animate().scaleY(1F).setDuration(250).setInterpolator(animator.interpolator).start()
            collapseListener?.invoke()
        }
    }

    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        return ValueAnimator
                .ofInt(start, end)
                .apply {
                    // Each frame writes the animated value as the container's fixed height and
                    // reassigns the params, which requests a new layout; the last value remains
                    // the container's height afterwards.
                    addUpdateListener { valueAnimator ->
                        val layoutParams = findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).layoutParams
                        layoutParams.height = valueAnimator.animatedValue as Int
                        findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).layoutParams = layoutParams
                    }
                }
    }
}
