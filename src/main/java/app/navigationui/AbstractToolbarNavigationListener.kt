/*
 * Keeps a navigation icon and title in step with NavController destination changes, while
 * subclasses decide how to apply them through applyNavigationIcon and applyTitle. On each change
 * it skips dialogs, stops listening if the openable layout has been collected, sets the label, and
 * then picks no icon, a drawer icon or an up arrow. One DrawerArrowDrawable is created on first
 * use and reused afterwards, so later switches animate its progress, and any running animator is
 * cancelled before a new one starts.
 */
package app.navigationui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.R
import java.lang.ref.WeakReference
import drawable.DrawerArrowDrawable
import dialog.DialogDestination
import androidx.customview.widget.Openable

internal abstract class AbstractToolbarNavigationListener(
    private val context: Context,
    private val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {

    /**
     * Null means no layout was ever configured, while a cleared reference means the layout was
     * garbage-collected; onDestinationChanged treats these two cases differently.
     */
    private val openableLayoutRef: WeakReference<Openable>? = configuration.openableLayout?.let {
        WeakReference(it)
    }
    /**
     * Created lazily and then reused, and its presence is what turns on animation.
     */
    private var toolbarNavigationDrawable: DrawerArrowDrawable? = null
    /**
     * Holds the current animation so that a new switch can cancel it.
     */
    private var animator: ValueAnimator? = null

    /**
     * The animator sets "progress" by its name through reflection, which lint cannot check.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun setToolbarNavigationDrawerIcon(showDrawerIcon: Boolean) {
        val drawerArrowDrawable: DrawerArrowDrawable
        val shouldAnimate: Boolean

        // Animate only when an icon already exists; the first one is set directly
        if (toolbarNavigationDrawable != null) {
            drawerArrowDrawable = toolbarNavigationDrawable as DrawerArrowDrawable
            shouldAnimate = true
        } else {
            drawerArrowDrawable = DrawerArrowDrawable(context)
            toolbarNavigationDrawable = drawerArrowDrawable
            shouldAnimate = false
        }

        applyNavigationIcon(
            drawerArrowDrawable,
            if (showDrawerIcon)
                R.string.nav_app_bar_open_drawer_description
            else
                R.string.nav_app_bar_navigate_up_description
        )

        // Progress 0 draws the drawer icon and 1 draws the arrow, so switching from drawer to up
        // animates from 0 to 1.
        val end = if (showDrawerIcon) 0f else 1f
        if (shouldAnimate) {
            // Starts from the current progress, for example 0.4 mid-animation, so an interrupted
            // switch carries on without a jump.
            val offset = drawerArrowDrawable.progress
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(drawerArrowDrawable, "progress", offset, end).apply {
                start()
            }
        } else {
            drawerArrowDrawable.progress = end
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Dialogs are left out so that the toolbar keeps showing the state of the screen
        // underneath.
        if (destination is DialogDestination) {
            return
        }

        val openableLayout = openableLayoutRef?.get()
        // The layout was configured but has since been collected, so the listener removes itself
        // and stops updating.
        if (openableLayoutRef != null && openableLayout == null) {
            controller.removeOnDestinationChangedListener(this)
            return
        }

        // Fills in argument placeholders in the label; a null label leaves the current title as it
        // is.
        val label = destination.fillInLabel(context, arguments)
        if (label != null) {
            applyTitle(label)
        }

        val isTopLevelDestination = configuration.isTopLevelDestination(destination)
        // A top-level destination with no drawer layout has nothing to open or go up to, so the
        // icon is cleared with content description 0.
        if (openableLayout == null && isTopLevelDestination) {
            applyNavigationIcon(null, 0)
        } else {
            setToolbarNavigationDrawerIcon(
                showDrawerIcon = openableLayout != null && isTopLevelDestination
            )
        }
    }

    protected abstract fun applyNavigationIcon(icon: Drawable?, @StringRes contentDescription: Int)
    protected abstract fun applyTitle(title: CharSequence)
}
