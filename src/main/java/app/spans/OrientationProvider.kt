/*
 * Returns the orientation constant from the injected application's current resource configuration.
 */
package app.spans

import android.app.Application
import javax.inject.Inject

class OrientationProvider @Inject constructor(private val application: Application) {
    fun getOrientation(): Int {
        return application.resources.configuration.orientation
    }
}
