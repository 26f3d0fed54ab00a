/*
 * Shows a screen of switches that read and write local feature flags through an injected
 * FeatureFlagClient. onCreate inflates the layout, injects the client and then binds each switch
 * to one flag, so that toggling a switch writes its new value straight back to the client. The
 * screen reports RESULT_CANCELED by default, and on back it returns RESULT_OK with resultIntent
 * only when that intent holds extras.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.databinding.ActivityLocalFeatureToggleBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import javax.inject.Inject

class LocalFeatureToggleActivity : AppCompatActivity() {

  private lateinit var binding: ActivityLocalFeatureToggleBinding

  @Inject
  lateinit var featureFlagClient: FeatureFlagClient

  /**
   * Result payload for the caller; onBackPressed checks its extras to choose between RESULT_OK and
   * the default back handling.
   */
  private val resultIntent = Intent()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLocalFeatureToggleBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.localFeatureToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // setUpSwitches reads featureFlagClient, so injection has to happen before it is called.
    TakeawayApplication.getFeatureComponent()?.inject(this)

    setUpSwitches()

    // The toolbar navigation tap finishes with a slide transition, while the home menu item in
    // onOptionsItemSelected finishes without one.
    binding.localFeatureToolbar.setNavigationOnClickListener {
      finish()
      transitionExitSlideRightEnterSlideRight()
    }
    // This is the default result, which stays in place unless onBackPressed replaces it with
    // RESULT_OK.
    setResult(Activity.RESULT_CANCELED)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> false
    }
  }

  private fun setUpSwitches() {
    binding.apply {
      switchDineInRestaurants.run {
        // The flag value must be a Boolean or the cast throws. The checked state is set before the
        // listener is attached, so this initial read does not write the flag back.
        isChecked = featureFlagClient[FeatureFlag.ForceDineInSupportedByAllRestaurants] as Boolean
        setOnCheckedChangeListener { _, isChecked ->
          featureFlagClient[FeatureFlag.ForceDineInSupportedByAllRestaurants] = isChecked
        }
      }

      switchDishAndRestaurantSearch.run {
        isChecked = featureFlagClient[FeatureFlag.EnableDishAndRestaurantSearch] as Boolean
        setOnCheckedChangeListener { _, isChecked ->
          featureFlagClient[FeatureFlag.EnableDishAndRestaurantSearch] = isChecked
        }
      }

      switchGroceriesProductInfo.run {
        isChecked = featureFlagClient[FeatureFlag.ShowGroceryItemDetails] as Boolean
        setOnCheckedChangeListener { _, isChecked ->
          featureFlagClient[FeatureFlag.ShowGroceryItemDetails] = isChecked
        }
      }

      switchGroceriesMultiColumn.run {
        isChecked = featureFlagClient[FeatureFlag.ShowGroceryItemOverviewChanges] as Boolean
        setOnCheckedChangeListener { _, isChecked ->
          featureFlagClient[FeatureFlag.ShowGroceryItemOverviewChanges] = isChecked
        }
      }

      switchTelleNiaOverview.run {
        isChecked = featureFlagClient[FeatureFlag.ShowTelleNiaOverview] as Boolean
        setOnCheckedChangeListener { _, isChecked ->
          featureFlagClient[FeatureFlag.ShowTelleNiaOverview] = isChecked
        }
      }
    }
  }

  override fun onBackPressed() {
    // The result becomes RESULT_OK only when resultIntent holds at least one extra. Otherwise
    // normal back handling runs and the caller sees RESULT_CANCELED.
    if (resultIntent.extras != null && !resultIntent.extras!!.isEmpty) {
      setResult(Activity.RESULT_OK, resultIntent)
      finish()
    } else {
      super.onBackPressed()
    }
  }
}
