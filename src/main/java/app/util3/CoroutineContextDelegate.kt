package app.util3

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
/**
 * Delegate class to attach a lifecycle dependent coroutine context to a ViewModel.
 */
class CoroutineContextDelegate : ReadOnlyProperty<ViewModel, CoroutineContext> {
    /**
     * Created once per delegate, so every read of the property shares this job and cancelling it
     * cancels every child.
     */
    private val scope = SupervisorJob()
    override fun getValue(thisRef: ViewModel, property: KProperty<*>): CoroutineContext {
        return scope + Dispatchers.Main
    }
}
