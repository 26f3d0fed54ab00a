/*
 * Hosts the help-centre FAQ article list: onCreate may return early through rerouteIfNotReady,
 * otherwise it injects its fields and then inflates the list layout.
 */
package com.renvalio.helpcentre.ui.article

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.helpcentre.di.HelpCentreComponent
import javax.inject.Inject
import helpcentre.res.LayoutIds
import app.orders5.OrderPickerViewModel
import processdeath.rerouteIfNotReady

class FaqArticleListActivity : AppCompatActivity() {

    @Inject lateinit var injector: OrderPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        if (rerouteIfNotReady { super.onCreate(null) }) return

        // Injection runs before super.onCreate, so fields are set before any restored fragments
        // start.
        HelpCentreComponent.from(this).inject(this)

        super.onCreate(savedInstanceState)


        setContentView(LayoutIds.activity_faq_article_list)
    }

}
