/*
 * Hosts the personal-details Compose screens. Its Dagger component is built on first use through
 * managedComponent and ComponentInitializer. That component injects the view-model factory and
 * browser launcher, and the activity then renders PersonalDetailsNavHost inside JetTheme.
 * Implementing ValueHolder exposes the same component through getValue.
 */
package com.renvalio.personaldetails.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.di3.AppComponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.injection.DaggerPersonalDetailsComponent
import app.injection.PersonalDetailsComponent
import javax.inject.Inject
import personaldetails.navigation.PersonalDetailsNavHost
import app.elevation.JetTheme
import app.viewmodel.ViewModelFactory
import app.weblinks.BrowserLauncher
import app.ui.compose.WindowSizeClass
import windowsize.rememberWindowSizeClass

class PersonalDetailsActivity : AppCompatActivity(), ValueHolder<PersonalDetailsComponent> {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var launchInDefaultBrowser: BrowserLauncher

    private val component by managedComponent(ComponentInitializer)

    override fun getValue(): PersonalDetailsComponent = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when
        // creation and state restoration run.
        getValue().inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            // remember keeps one lambda instance across recompositions, so the nav host gets a
            // stable provider that reads the injected factory when called.
            val viewModelFactoryProvider = remember { { viewModelFactory } }
            val navController = rememberNavController()
            JetTheme {
                // Any size class other than Compact is treated as wide screen space.
                val notCompact = rememberWindowSizeClass() != WindowSizeClass.Compact
                PersonalDetailsNavHost(
                    navController = navController,
                    hasWideScreenSpace = notCompact,
                    viewModelFactoryProvider = viewModelFactoryProvider,
                    navigateBack = { finish() },
                    navigateToCloseAccount = {
                        launchInDefaultBrowser.openUrlInDefaultBrowser(
                            this,
                            "https://www.food-orders.example/account/info"
                        )
                    }
                )
            }
        }
    }

    /**
     * Builds the component from the activity and the AppComponent unwrapped from the application,
     * which must supply one.
     */
    private object ComponentInitializer : (PersonalDetailsActivity) -> PersonalDetailsComponent {
        override fun invoke(activity: PersonalDetailsActivity): PersonalDetailsComponent {
            return DaggerPersonalDetailsComponent.builder()
                .activity(activity)
                .appComponent(activity.application.unwrapValue<AppComponent>())
                .build()
        }
    }
}
