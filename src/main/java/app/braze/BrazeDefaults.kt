package app.braze

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.inappmessage.BrazeInAppMessageManager

/** The SDK's own objects, which BrazeManager uses unless it is given others. */
internal val defaultBuilderProvider: () -> BrazeConfig.Builder = { BrazeConfig.Builder() }

internal val defaultConfiguratorProvider: (Application, BrazeConfig) -> Unit =
    { application, config -> Braze.configure(application, config) }

internal val defaultInAppMessageManagerProvider: () -> BrazeInAppMessageManager =
    { BrazeInAppMessageManager.getInstance() }

internal val defaultLifecycleCallbackProvider: () -> BrazeActivityLifecycleCallbackListener =
    { BrazeActivityLifecycleCallbackListener() }

internal val defaultBrazeLifecycleCallbackProvider:
    (BrazeManager, BrazeEnvironmentProvider) -> BrazeActivityLifecycleCallback =
    { manager, environment -> BrazeActivityLifecycleCallback(manager, environment) }
