/*
 * Screen that shows the offers content-card list under a collapsing app bar, with a Compose bottom
 * navigation bar. onCreate returns early when rerouteIfNotReady reports true. Otherwise it injects
 * fields from the component built through managedComponent, inflates the layout and sets up the
 * toolbar and bottom bar. onPostCreate then wires the app bar so the doodle image fades as the bar
 * collapses and a state list animator holds its elevation. The same component is exposed to other
 * code through ValueHolder.
 */
package com.renvalio.offers.ui

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import bottomnav.applyNoAnimationTheme
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.offers.ui.contentcards.ContentCardListFragment
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import javax.inject.Inject
import kotlin.math.abs
import offers.R
import offers.di.OffersComponentFactory
import offers.di.OffersComponent
import processdeath.rerouteIfNotReady
import app.routing.JetBottomNavigation
import app.elevation.JetTheme
import app.viewmodel.ViewModelFactory

class OffersActivity : AppCompatActivity(), ValueHolder<OffersComponent> {

    @Suppress("LeakingThis")
    private val component by managedComponent {
        OffersComponentFactory.builder()
            .setActivity(this)
            .setAppComponent(application.unwrapValue())
            .build()
    }

    override fun getValue(): OffersComponent = component

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Reuses the fragment already in the container, such as one restored after recreation, and
     * creates a new instance only when none is found.
     */
    private val contentFragment by lazy {
        supportFragmentManager
            .findFragmentById(R.id.container_fragments) as ContentCardListFragment?
            ?: ContentCardListFragment.newInstance()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // When this returns true, onCreate stops here; the lambda hands super a null bundle, so no
        // saved state is restored on that path.
        if (rerouteIfNotReady { super.onCreate(null) }) return

        component.injectOffersActivity(this)
        applyNoAnimationTheme()

        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.activity_offers
        )
        findViewById<ComposeView>(R.id.compose_bottom_bar).setContent {
            JetTheme {
                JetBottomNavigation(
                    getViewModelFactory = { viewModelFactory },
                    bottomNavigationOwner = bottomnav.BottomNavigationOwner.Offers
                )
            }
        }
        setupToolbar()
        setupTapNavigation()

        // Adding only on a fresh start avoids a duplicate, because after recreation the fragment
        // manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container_fragments, contentFragment, TAG)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after setContentView, so the app bar and image view can already be found.
        adjustAlphaOnScroll()
        applyTextCompoundElevation()
    }

    private fun setupToolbar() {
        with(this.findViewById<Toolbar>(R.id.toolbar)) {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupTapNavigation() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun adjustAlphaOnScroll() {
        val appBar = findViewById<AppBarLayout>(R.id.appbar_layout)
        val offersImageView = findViewById<ImageView>(R.id.offers_doodle_image_view)
        // verticalOffset goes from 0 down to minus totalScrollRange; with a range of 200 and an
        // offset of -50, alpha is 1 - 50/200 = 0.75, and it reaches 0 when fully collapsed.
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                offersImageView.alpha = 1f - abs(verticalOffset)
                    .toFloat() / appBar.totalScrollRange
            })
    }

    @Suppress("MagicNumber")
    private fun applyTextCompoundElevation() {
        val appBar = findViewById<AppBarLayout>(R.id.appbar_layout)
        val stateListAnimator = createElevationAnimator(appBar, resources)
        appBar.stateListAnimator = stateListAnimator
    }

    companion object {
        private val TAG = OffersActivity::class.java.simpleName

        private fun createElevationAnimator(appBar: AppBarLayout, resources: Resources) =
            StateListAnimator().apply {
                val elevation = resources.getDimension(app.R.dimen.elevation_app_bar)

                // Animates the elevation property to the dimension value over 1 ms, so the change
                // is effectively immediate.
                val animator = ObjectAnimator
                    .ofFloat(appBar, "elevation", elevation)
                    .apply { duration = 1 }
                // With only this one state registered, every view state resolves to the same
                // animator, so state changes never select a different elevation.
                addState(
                    intArrayOf(), // This is the neutral state (the "default" for any state)
                    animator
                )
            }
    }
}
