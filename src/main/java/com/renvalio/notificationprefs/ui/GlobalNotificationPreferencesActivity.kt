package com.renvalio.notificationprefs.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di3.unwrapValue
import app.notificationprefs.injection.DaggerNotificationPreferencesComponent
import app.notificationprefs.injection.NotificationPreferencesComponent
import app.result.Result
import com.privomex.ui.view.JetDialog
import com.renvalio.di.managedComponent
import cookies.ui.NotificationPreferenceViewModel
import cookies.ui.NotificationPreferenceViewModelFactory
import app.viewmodel.SavedStateViewModelFactory
import javax.inject.Inject
import resources.R

/**
 * The notification preferences screen: loads the consumer's preferences, then shows the single
 * e-mail switch (markets on one app) or the full list of switches; a failed load offers a retry.
 */
class GlobalNotificationPreferencesActivity : AppCompatActivity() {

    private val component by managedComponent(ComponentFactory)

    @Inject
    internal lateinit var viewModelFactory: NotificationPreferenceViewModelFactory

    private val viewModel: NotificationPreferenceViewModel by viewModels {
        SavedStateViewModelFactory(this) { viewModelFactory }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectGlobalActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_notification_preferences)
        setTitle(R.string.title_preferences)

        supportFragmentManager.setFragmentResultListener(RETRY, this) { _, _ -> viewModel.refresh() }
        supportFragmentManager.setFragmentResultListener(CLOSE, this) { _, _ -> finish() }
        viewModel.loadingState.observe(this) { loading ->
            findViewById<View>(R.id.notification_preferences_progress).visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.loadPreferences()
        if (viewModel.isOneAppEnabled()) {
            viewModel.showOneAppPreferences.observe(this) { show(it) { NotificationPreferencesOneAppFragment() } }
        } else {
            viewModel.showPreferences.observe(this) { show(it) { NotificationPreferencesFragment() } }
        }
    }

    private fun show(result: Result<Throwable, Unit>, fragment: () -> Fragment) {
        when (result) {
            is Result.Success -> if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                supportFragmentManager.beginTransaction().replace(R.id.content, fragment()).commit()
            }
            is Result.Error -> JetDialog.newInstance(
                JetDialog.createArguments(
                    title = getString(R.string.dialog_title_connection_error),
                    message = getString(R.string.dialog_message_connection_error),
                    positiveButton = getString(R.string.dialog_positive_button_no_network),
                    resultKeyPositive = RETRY,
                    negativeButton = getString(R.string.dialog_negative_button_no_network),
                    resultKeyNegative = CLOSE
                )
            ).show(supportFragmentManager, "DIALOG_TAG_LOAD_ERROR")
        }
    }

    private object ComponentFactory : (GlobalNotificationPreferencesActivity) -> NotificationPreferencesComponent {
        override fun invoke(activity: GlobalNotificationPreferencesActivity): NotificationPreferencesComponent =
            DaggerNotificationPreferencesComponent.builder()
                .activity(activity)
                .container(activity.applicationContext.unwrapValue())
                .build()
    }

    private companion object {
        const val RETRY = "LOAD_ERROR_PRIMARY_BUTTON_NOTPREF"
        const val CLOSE = "LOAD_ERROR_SECONDARY_BUTTON_NOTPREF"
    }
}
