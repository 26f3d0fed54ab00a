/*
 * Lets a tester fire fixed deeplink requests through DeeplinkUtils.startDeeplinkToMenu, one button
 * per case: a valid link, a grocery link, an invalid country and an invalid restaurant id.
 * onCreate injects DeeplinkUtils, sets the toolbar and defaults the result to cancelled, then
 * wires each button. On back press the activity returns RESULT_OK with resultIntent only when that
 * intent carries non-empty extras.
 */
package com.telvinor.android.activity.sidebar

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.databinding.ActivityDeepLinkTestViewBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.util.DeeplinkUtils
import javax.inject.Inject

/**
 * Activity for testing deeplinks!
 */
class DeeplinkTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeepLinkTestViewBinding

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    /**
     * Result payload for the caller; onBackPressed sends it only when its extras bundle exists and
     * is non-empty.
     */
    private val resultIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkTestViewBinding.inflate(layoutInflater)
        // Fills deeplinkUtils, which every button listener below calls, so this must run before
        // any click.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        setContentView(binding.root)
        setSupportActionBar(binding.deepLinkTestToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Toolbar navigation finishes with a slide transition, while the home menu item in
        // onOptionsItemSelected finishes without one.
        binding.deepLinkTestToolbar.setNavigationOnClickListener {
            finish()
            transitionExitSlideRightEnterSlideRight()
        }
        // Cancelled is the default, so the caller sees RESULT_CANCELED unless onBackPressed later
        // sets RESULT_OK.
        setResult(RESULT_CANCELED)
        setupValidDeeplink()
        setupGroceryDeeplink()
        setupInvalidCountryDeeplink()
        setupInvalidRestaurantDeeplink()
    }

    private fun setupInvalidRestaurantDeeplink() {
        binding.deepLinkTestInvalidRestaurant.setOnClickListener {
            // Same coordinates as the valid case but with an unknown restaurant id.
            deeplinkUtils.startDeeplinkToMenu(this@DeeplinkTestActivity, 52.373084, 13.458829, "UNKNOWN_REST_ID")
        }
    }

    private fun setupInvalidCountryDeeplink() {
        binding.deepLinkTestInvalidCountry.setOnClickListener {
            // Same restaurant id as the valid case but with different coordinates.
            deeplinkUtils.startDeeplinkToMenu(this@DeeplinkTestActivity, 44.059466, 11.588613, "hot-flames")
        }
    }

    private fun setupValidDeeplink() {
        binding.deepLinkTestValid.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(this@DeeplinkTestActivity, 52.373084, 13.458829, "hot-flames")
        }
    }

    private fun setupGroceryDeeplink() {
        binding.deepLinkTestGrocery.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(this@DeeplinkTestActivity, 52.3675734, 4.9041389, "shell-gooiseweg")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return false
    }

    override fun onBackPressed() {
        // Uses RESULT_OK only when extras are present and not empty; otherwise the default back
        // handling keeps the cancelled result.
        if (resultIntent.extras != null && !resultIntent.extras!!.isEmpty) {
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
