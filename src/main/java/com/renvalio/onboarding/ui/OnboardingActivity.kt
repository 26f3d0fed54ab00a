/*
 * Hosts onboarding as a Compose screen. It injects dependencies from a component built on the
 * application's AppComponent, then renders the view model's state. Only a content state draws
 * anything, through a content screen that fades in, and a splash reveal may play over it on a
 * first launch. Navigation and result callbacks reach the content through a navigator wrapping
 * this activity, which shares the same view model.
 */
package com.renvalio.onboarding.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import app.di3.AppComponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.navigation.DestinationRouter
import app.splash5.SplashAnimation
import app.userlocation.UserLocationProvider
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import config.CountryCode
import insets.insetsPadding
import javax.inject.Inject
import onboarding.OnboardingComponent
import onboarding.OnboardingInjector
import onboarding.compose.OnboardingContentScreen
import onboarding.splash.SplashRevealingEffect

@Suppress("NAME_SHADOWING")
class OnboardingActivity : AppCompatActivity(), ValueHolder<OnboardingInjector> {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var navigator: DestinationRouter

  @Inject
  lateinit var countryCode: CountryCode

  @Inject
  lateinit var splashAnimation: SplashAnimation

  @Inject
  lateinit var userLocationProvider: UserLocationProvider

  override fun getValue(): OnboardingInjector = injector.value

  /**
   * The component is given this activity and the application's AppComponent. getValue exposes it,
   * and injectDependencies reads it before super.onCreate.
   */
  private val injector = managedComponent {
    OnboardingComponent.builder()
      .setActivity(this)
      .setContainer(application.unwrapValue<AppComponent>())
      .build()
  }

  private fun injectDependencies() = getValue().inject(this)

  /**
   * The factory is read only when the view model is first used, which is the navigator call after
   * injection in onCreate. Any earlier use would read an uninitialised lateinit and throw.
   */
  private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

  companion object {
    /**
     * Gives the navigator in this module access to the private view model.
     */
    internal fun viewModelOf(activity: OnboardingActivity): OnboardingViewModel =
      activity.viewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs first so that every lateinit field below is set before it is read.
    injectDependencies()
    super.onCreate(savedInstanceState)
    // Because content now draws behind the system bars, the Surface below adds insetsPadding.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // A splash plays only on a fresh start. After recreation savedInstanceState is non-null, so a
    // rotation never replays it even when the animation check returns true.
    val showSplash = splashAnimation.shouldPlayRevealAnimation(intent.extras, this) && savedInstanceState == null
    val callbacks = navigator(this)
    viewModel.observeLocationErrors(this)
    setContent {
      JetTheme {
        // Wrapping the factory in a remembered lambda gives the content screen the same provider
        // on every recomposition.
        val viewModelFactoryProvider = remember { { viewModelFactory } }
        val rememberedCountryCode = remember { countryCode }
        val outroSplash = remember { splashAnimation::outro }
        val state = viewModel.state.collectAsState()
        val systemUiController = rememberSystemUiController()
        val backgroundColor = if (showSplash) {
          JetTheme.colors.backgroundDark
        } else {
          JetTheme.colors.background100
        }
        Surface(color = backgroundColor, modifier = Modifier.fillMaxSize().insetsPadding()) {
          // Starts at false when a splash shows and at true otherwise, with a target of true. With
          // a splash the content fades in over 500 ms. Without one it is already visible and no
          // animation runs.
          val isMaterialIntroVisible = remember { MutableTransitionState(showSplash.not()).apply { targetState = true } }

          // Non-content states show only the background colour.
          when (val stateValue = state.value) {
            is OnboardingState.ContentState -> {
              AnimatedVisibility(
                visibleState = isMaterialIntroVisible,
                enter = fadeIn(animationSpec = tween(500))
              ) {
                OnboardingContentScreen(
                  onboardingState = stateValue,
                  viewModelFactory = viewModelFactoryProvider,
                  callbacks = callbacks,
                  systemUiController = systemUiController,
                  countryCode = rememberedCountryCode
                )
              }
            }
            else -> {
              // do nothing
            }
          }

          // Shadows the outer flag and starts from its value. rememberSaveable keeps it false once
          // the animation ends, so neither recomposition nor restored state restarts the splash.
          var showSplash by rememberSaveable { mutableStateOf(showSplash) }

          if (showSplash) {
            SplashRevealingEffect(
              outro = outroSplash,
              onAnimationFinished = {
                showSplash = false
              }
            )
          }
        }
      }
    }
  }

}
