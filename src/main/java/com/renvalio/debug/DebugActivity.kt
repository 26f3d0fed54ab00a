/*
 * Hosts the debug settings screen. It sets the layout, makes the toolbar the action bar and places
 * a DebugFragment in the content container. It closes itself when the toolbar's home item is
 * tapped.
 */
package com.renvalio.debug

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.debug.LayoutIds
import app.debug.ViewIds

class DebugActivity : AppCompatActivity() {

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_debug)
        setupToolbar()

        // On recreation the fragment manager restores the earlier fragment, so the fragment is
        // added only on first creation to avoid a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.container_content, DebugFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> false
    }
}
