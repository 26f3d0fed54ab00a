/*
 * Hosts the notification preferences screen as Compose content: it injects itself from its
 * component, then renders PreferencesContent inside JetTheme, and that content reads the injected
 * view model factory.
 */
package com.renvalio.notificationprefs.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.managedComponent
import app.elevation.JetTheme
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

class NotificationPreferencesActivity : AppCompatActivity() {

    private val component by managedComponent(ComponentFactory)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setContent, so viewModelFactory is set before
        // any content reads it.
        component.injectNotificationPreferencesActivity(this)

        super.onCreate(savedInstanceState)
        setContent { JetTheme { PreferencesContent(this@NotificationPreferencesActivity).Content() } }
    }
}
