/*
 * Records lifecycle events of an activity and of the fragments under it, both as lazy log lines
 * and as crash logger breadcrumbs. Nothing is recorded until register is called with the activity.
 * That call adds this object as the activity's lifecycle observer and as its fragment lifecycle
 * callbacks. Fragment messages are the fragment's simple class name followed by the callback name.
 */
package orders.ui

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.crashlog.CrashLogger
import app.crashlog.logLazily

/**
 * Logs lifecycle events of the orders activity and of its fragments.
 */
class OrdersScreenLifecycleLogger @Inject constructor(
    private val crashLogger: CrashLogger
) : FragmentManager.FragmentLifecycleCallbacks(), LifecycleEventObserver, () -> String by { "OrdersScreenLifecycleLogger" } {

    // Every message goes two ways: to logLazily, and to the crash logger as a breadcrumb under a
    // fixed tag.
    private fun log(message: String) {
        logLazily { message }
        crashLogger.logBreadcrumb("OrdersScreenLifecycleLogger", message)
    }

    fun register(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(this)
        // Passing true makes the registration recursive, so fragments in child fragment managers
        // are reported as well. Callbacks not overridden here, such as onFragmentStarted, produce
        // no message.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
    }

    override fun onFragmentActivityCreated(
        fm: FragmentManager,
        f: Fragment,
        savedInstanceState: Bundle?,
    ) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState)
        log("${f.javaClass.simpleName} onFragmentActivityCreated")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        log("${f.javaClass.simpleName} onFragmentDestroyed")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        log("${f.javaClass.simpleName} onFragmentDetached")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        log("${f.javaClass.simpleName} onFragmentPaused")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        log("${f.javaClass.simpleName} onFragmentResumed")
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        log("${f.javaClass.simpleName} onFragmentViewCreated")
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        log("${f.javaClass.simpleName} onFragmentViewDestroyed")
    }

    // The source is ignored and the label is fixed. Any owner this object observes is logged as
    // OrdersActivity, for example "OrdersActivity ON_RESUME".
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        log("OrdersActivity ${event.name}")
    }

}
