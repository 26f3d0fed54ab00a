package com.renvalio.legal.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.feature.NewSettingsScreenFeature
import app.legal2.LegalMenuItems
import com.renvalio.di.managedComponent
import javax.inject.Inject
import legal.di.DaggerLegalComponent
import legal.ui.LegalListScreen
import model.LegalItem

/** The legal list (route "legal"): terms, privacy and cookies policies and the other legal items, each opening its page. */
class LegalActivity : AppCompatActivity() {

    private val component by managedComponent {
        DaggerLegalComponent.builder().setContainer(application.unwrapValue()).setActivity(this).build()
    }

    @Inject
    internal lateinit var legalMenuItems: LegalMenuItems

    @Inject
    lateinit var newSettingsScreenFeature: NewSettingsScreenFeature

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectLegalActivity(this)
        super.onCreate(savedInstanceState)
        val items = legalMenuItems.items.map { LegalItem(it.iconResource, it.titleResource, it.onClick) }
        setContent { JetTheme { LegalListScreen(items, ::finish, newSettingsScreenFeature.isEnabled()) } }
    }
}
