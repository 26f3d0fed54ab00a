/*
 * Shows a full-screen offline notice built from an OfflineStatus passed in the launching intent: a
 * tinted logo, a title, a message and an optional remote image. Dependencies come from a
 * VersionComponent, injected in onCreate before any injected field is read. Button taps go to
 * AppOfflineViewModel, which reports them back through flows. The activity collects those flows
 * and hands each event to SocialDispatcher or DestinationRouter. The view model is started only
 * after all of these collectors are attached.
 */
package com.renvalio.appsupport.version.ui.offline

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import io.resolveAttributeData
import com.renvalio.navigation.destinations.appsupport.AppOfflineDestination
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import databinding.ActivityAppOfflineBinding
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.di.managedComponent
import flows.observeWhenCreated
import app.media.ImageLoader
import app.version.injection.VersionComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.navigation.DestinationRouter
import app.offline.ui.AppOfflineViewModel
import app.resources4.DrawableIds
import app.upgrade.SocialDispatcher
import app.splash.api.SplashFeatureMarker
import app.res2.ThemeAttributes
import app.variant.VariantDrawableSelector
import app.variant.VariantDrawables
import app.viewmodel.ViewModelFactory

class AppOfflineActivity : AppCompatActivity(), SplashFeatureMarker {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var socialDispatcher: SocialDispatcher
    @Inject
    lateinit var variantImagePicker: VariantDrawableSelector
    @Inject
    lateinit var navigator: DestinationRouter
    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding by lazy { ActivityAppOfflineBinding.inflate(layoutInflater) }
    private val component by managedComponent {
        VersionComponent.builder()
            .appComponent(application.unwrapValue<AppComponent>())
            .activity(this)
            .build()
    }
    private val status: AppOfflineDestination.OfflineStatus by lazy {
        // The activity must be launched with an OfflineStatus under EXTRA_STATUS; if it is
        // missing, the first read in onCreate throws a NullPointerException.
        intent.getParcelableExtra<AppOfflineDestination.OfflineStatus>("EXTRA_STATUS")!!
    }
    private val viewModelDrawables = VariantDrawables(
        DrawableIds.jet_logo_just_eat,
        DrawableIds.jet_logo_menulog,
        DrawableIds.jet_logo_lieferando
    )

    private val viewModel: AppOfflineViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, because the viewModels delegate reads viewModelFactory on
        // its first access, which happens a few lines below.
        component.injectAppOffline(this)
        setContentView(binding.root)

        // Brand logo for the current app variant, tinted with the theme colour
        val drawable = ContextCompat.getDrawable(this, variantImagePicker.selectDrawable(viewModelDrawables))
            ?.let { DrawableCompat.wrap(it) }
        // If no drawable resolves for the selected id, the null passes through and the image view
        // is simply cleared.
        drawable?.setTint(resolveAttributeData(ThemeAttributes.jetColorInteractiveLight))
        binding.fullScreenAppOfflineImage.setImageDrawable(drawable)

        binding.fullScreenAppOfflineTitle.text = status.title
        binding.fullScreenAppOfflineDescription.text = status.message

        // A blank URL skips loading, so the image view keeps whatever its layout defines.
        if (status.imageUrl.isNotBlank()) {
            imageLoader.loadFromUrl(binding.image, status.imageUrl)
        }

        binding.fullScreenAppOfflineDismissButton.setOnClickListener { viewModel.handleFacebookClick() }
        binding.fullScreenAppOfflineTwitter.setOnClickListener { viewModel.handleTwitterClick() }

        // The contact option is shown and wired only when this flag is set; otherwise it keeps its
        // layout visibility and has no click listener.
        if (viewModel.isBraneNexEnabled()) {
            binding.fullScreenAppOfflineContactOption.apply {
                setOnClickListener { viewModel.handleSwitchCountryClick() }
                visibility = View.VISIBLE
            }
        }

        // Each emitted event is forwarded to the dispatcher, and collection stops when
        // lifecycleScope is cancelled on destroy.
        lifecycleScope.launchWhenCreated {
            viewModel.twitterEventFlow.onEach(socialDispatcher::goToTwitter).collect()
        }
        lifecycleScope.launchWhenCreated {
            viewModel.facebookEventFlow.onEach(socialDispatcher::goToFacebook).collect()
        }
        // The emitted value is ignored, so every emission routes to the country switch with
        // default arguments.
        viewModel.switchCountryFlow.observeWhenCreated(this) {
            navigator.route(
                this@AppOfflineActivity,
                SwitchCountryDestination(SwitchCountryDestination.Args.WithDefault)
            )
        }

        // Started last, so every collector above is already attached when it runs.
        viewModel.start()
    }
}
