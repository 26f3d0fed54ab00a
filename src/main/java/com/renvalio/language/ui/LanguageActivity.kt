package com.renvalio.language.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.language.di.LanguageActivityComponent
import app.viewmodel.ViewModelFactory
import com.renvalio.di.managedComponent
import javax.inject.Inject
import language.ui2.LanguageScreen

/** The language picker (route "language"): LanguageScreen with the graph's view model factory. */
class LanguageActivity : AppCompatActivity() {

    private val component by managedComponent {
        LanguageActivityComponent.builder()
            .withActivity(this)
            .withContainer(application.unwrapValue<AppComponent>())
            .build()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContent { JetTheme { LanguageScreen({ viewModelFactory }, ::finish) } }
    }
}
