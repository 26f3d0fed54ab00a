/*
 * Shows a full-screen overlay for one Rokt execution. A caller starts it with partner info and a
 * plugin id packed into intent extras, and onCreate reads them back. Only when the execution is
 * reported successful does it build a Dagger component, get a RoktViewModel keyed by execution and
 * plugin, and render the view model's successful UI state through WidgetRenderer. User actions
 * flow back to the view model as events, while the view model's effect stream drives link opening
 * and closing the activity. Every call to finish on this activity plays a fade-out.
 */
package com.raltetia.roktsdk.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import browser.openExternalUrl
import com.raltetia.core.ui.UiState
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract.Effect.CloseLayout
import com.raltetia.roktsdk.RoktSdkContract.Effect.OpenUrlExternal
import com.raltetia.roktsdk.RoktSdkContract.Effect.OpenUrlInternal
import com.raltetia.roktsdk.RoktSdkContract.Event
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.DaggerRoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import customtab.CustomTabRequest
import customtab.rememberCustomTabLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import viewmodelfactory.ProvideViewModelFactory
import viewmodelfactory.currentViewModelFactory
import widget.WidgetBuilder
import widget.WidgetRenderer
import widget.WidgetState

internal class OverlayActivity : ComponentActivity() {

    /**
     * Extra keys shared by startActivity, which writes the extras, and onCreate, which reads them
     * back.
     */
    companion object {
        private const val PARTNER_ID = "PARTNER_ID"
        private const val PLUGIN_ID = "PLUGIN_ID"

        /**
         * Launches from the given activity's context, so the overlay starts on top of the caller.
         * PartnerDataInfo goes in as a Parcelable extra, which onCreate reads back with
         * getParcelable.
         */
        fun startActivity(activity: Activity, partnerDataInfo: PartnerDataInfo, pluginId: String) {
            with(activity) {
                val intent = Intent(this, OverlayActivity::class.java)
                    .putExtra(PARTNER_ID, partnerDataInfo)
                    .putExtra(PLUGIN_ID, pluginId)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("PrivateResource")
    override fun finish() {
        super.finish()
        // Called after super.finish so the closing uses no enter animation and the appcompat
        // fade-out as the exit animation.
        overridePendingTransition(0, R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up use the typed getParcelable overload; older versions fall back to the
        // deprecated untyped one. The result is null when the intent has no extras or lacks this
        // key.
        val partnerDataInfo: PartnerDataInfo? = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PARTNER_ID, PartnerDataInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(PARTNER_ID)
            }
        }
        // A missing plugin id becomes an empty string, so the view model key is then just the
        // executeId.
        val placeholderName: String = intent.getStringExtra(PLUGIN_ID) ?: ""

        // Content is built only for partner info whose executeId the Rokt implementation reports
        // as a successful execution.
        if (partnerDataInfo != null &&
            Rokt.roktImplementation.isExecuteSuccess(partnerDataInfo.executeId)
        ) {
            setContent {
                val appProvider = Rokt.roktImplementation.appProvider
                // remember keeps one component for this composition, so recompositions reuse it
                // instead of rebuilding the graph. Its lifecycle comes from a temporary execute
                // lifecycle looked up by the time-stamped view name, or by an empty name when that
                // is null.
                val component = remember {
                    DaggerRoktSdkComponent.factory().create(
                        appProvider = appProvider,
                        partnerInfo = partnerDataInfo,
                        pluginId = placeholderName,
                        executeId = partnerDataInfo.executeId,
                        lifecycle =
                            appProvider.applicationStateRepository
                                .getTempExecuteLifecycle(
                                    partnerDataInfo.timeStampedViewName ?: "",
                                ),
                    )
                }

                // Makes the component's view model factory available to the content, where
                // currentViewModelFactory reads it back.
                ProvideViewModelFactory(factory = component.viewModelFactory) {
                    val roktViewModelFactory = currentViewModelFactory
                    val roktViewModel =
                        viewModel<RoktViewModel>(
                            // One view model per execution and plugin
                            key = partnerDataInfo.executeId + placeholderName,
                            factory =
                            viewModelFactory {
                                initializer {
                                    // createSavedStateHandle uses the creation extras supplied by
                                    // viewModel(). The injected factory then builds the
                                    // RoktViewModel with that handle.
                                    roktViewModelFactory.create(RoktViewModel::class.java, createSavedStateHandle())
                                }
                            },
                        )

                    // Keyed on Unit, so the initial load event is sent once when this composition
                    // starts, not on every recomposition.
                    LaunchedEffect(Unit) {
                        roktViewModel.setEvent(Event.XmlInitialLoad)
                    }

                    val context = LocalContext.current
                    val customTabLauncher = rememberCustomTabLauncher()

                    // Collects effects for as long as this composition is alive, and cancels
                    // collection when it leaves. Each branch handles one effect type.
                    LaunchedEffect(roktViewModel.effect) {
                        roktViewModel.effect
                            .onEach { sideEffect ->
                                when (sideEffect) {
                                    is OpenUrlExternal -> {
                                        // The browser helper reports the outcome through
                                        // callbacks. Both callbacks hand the link's own payload
                                        // back to the link, with the error added on failure.
                                        context.openExternalUrl(url = sideEffect.openLink.url,
                                            onSuccess = {
                                                sideEffect.openLink.onSuccess.invoke(sideEffect.openLink.payload)
                                            },
                                            onError = {
                                                sideEffect.openLink.onError.invoke(
                                                    sideEffect.openLink.payload, it
                                                )
                                            })
                                    }

                                    is OpenUrlInternal -> {
                                        // Only ActivityNotFoundException is caught, and in that
                                        // case onError is called for the link.
                                        try {
                                            // The link opens in a custom tab, which reports
                                            // success or failure through the same payload-carrying
                                            // callbacks used for external links.
                                            customTabLauncher.launch(
                                                CustomTabRequest(
                                                    url = sideEffect.openLink.url,
                                                    onSuccess = {
                                                        sideEffect.openLink.onSuccess.invoke(
                                                            sideEffect.openLink.payload
                                                        )
                                                    },
                                                    onError = { error ->
                                                        sideEffect.openLink.onError.invoke(
                                                            sideEffect.openLink.payload, error
                                                        )
                                                    })
                                            )
                                        } catch (e: ActivityNotFoundException) {
                                            // No activity can open the link; report it to the caller
                                            sideEffect.openLink.onError.invoke(
                                                sideEffect.openLink.payload, e
                                            )
                                        }
                                    }

                                    is CloseLayout -> {
                                        // Closing runs through the overridden finish, so the
                                        // overlay fades out.
                                        finish()
                                    }
                                }
                            }
                            .collect()
                    }

                    // With lifecycle-aware collection, state updates stop while the activity is
                    // below STARTED and resume when it returns.
                    val roktUiState by roktViewModel.viewState.collectAsStateWithLifecycle()

                    val fontFamilyMap =
                        remember {
                            // Font families are loaded once per composition and passed to the
                            // widget builder.
                            Rokt.roktImplementation.appProvider
                                .fontFamilyStore
                                .loadFontFamilies(context = context)
                        }

                    // The delegated property is copied to a local value so the UiState.Success
                    // check can smart-cast it.
                    val currentUiState = roktUiState
                    // Loading, error or any other non-success state renders nothing, which leaves
                    // the overlay empty.
                    if (currentUiState is UiState.Success) {
                        val experienceResponse = currentUiState.data.experienceResponse

                        // The renderer gets the current view state along with a callback that
                        // sends changes to the view model as ViewStateChanged. The updated state
                        // then returns through viewState and recomposes this block. Dismiss
                        // actions become UxEventSelected events, and platform events pass only
                        // their data on as PlatformEventSelected.
                        WidgetRenderer.render(
                            experienceResponse,
                            "",
                            builder = WidgetBuilder.create()
                                .withColorMode(
                                    transformColorMode(partnerDataInfo.partnerAppConfigMode?.colorMode),
                                ).withState(
                                    state = WidgetState(
                                        viewState = currentUiState.data.viewState,
                                        updateViewState = { newState ->
                                            roktViewModel.setEvent(Event.ViewStateChanged(newState))
                                        },
                                    ),
                                ).withFonts(fontFamilyMap)
                                .build(),
                            dismissModal = {
                                roktViewModel.setEvent(Event.UxEventSelected(it))
                            },
                            selectPlatformEvent = {
                                roktViewModel.setEvent(
                                    Event.PlatformEventSelected(
                                        it.data
                                    )
                                )
                            },
                        )
                    }
                }
            }
        } else {
            // When partner info is missing or the execution did not succeed, the activity closes
            // at once without setting any content.
            finish()
        }
    }
}
