/*
 * Inflates the article viewer layout, installs its toolbar as the action bar and sets the
 * help-centre title.
 */
package com.renvalio.helpcentre.ui.article

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import helpcentre.res.ArticleIds
import helpcentre.res.LayoutIds
import helpcentre.res.StringIds

/**
 * Hosting Activity for showing Articles.
 */
class ArticleViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_article_viewer)

        val toolbar = this.findViewById<Toolbar>(ArticleIds.toolbar)
        // This must run before reading supportActionBar below, which would otherwise be null, so
        // the title would be skipped.
        setSupportActionBar(toolbar)

        val supportActionBar = supportActionBar
        supportActionBar?.title = getString(StringIds.title_activity_help_centre)
    }
}
