package com.telvinor.android.map

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * The map screen: the route to the destination (MapFragment, which shares this activity's
 * MapViewModel), its title, and the destination's address card when the arguments ask for it.
 */
abstract class MapActivity : AppCompatActivity() {

    abstract var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MapViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MapViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        setSupportActionBar(findViewById<Toolbar>(R.id.mapToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val arguments = intent.getParcelableExtra<MapArguments>("arguments") ?: return finish()

        viewModel.activityTitle.observe(this) { title = it }
        viewModel.locationCard.observe(this) { location ->
            findViewById<View>(R.id.mapLocationCard).isVisible = arguments.showLocationCard
            findViewById<TextView>(R.id.mapLocationName).text = location.name
            findViewById<TextView>(R.id.mapLocationStreet).text = location.street
            findViewById<TextView>(R.id.mapLocationPostcode).text = location.postcode
        }
        // The fragment is retained, so it is added only on the first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mapFragmentContainer, MapFragmentImpl().newInstance(viewModelFactory, arguments, this))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
