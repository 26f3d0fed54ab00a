/*
 * A bootstrap step that initialises the storage AppPreferences object with the Application
 * instance.
 */
package app.bootstrap2

import javax.inject.Inject
import android.app.Application
import app.bootstrap.BootstrapStep
import app.storage.AppPreferences

class ApplicationInitializer @Inject constructor(
    private val application: Application
) : BootstrapStep {

    override fun execute() {
        AppPreferences.init(application)
    }
}
