/*
 * Keeps one tracker service provider per namespace and hands out their session controllers,
 * creating, updating or shutting providers down as configuration changes. fetchAndRegisterBundles
 * builds a RemoteConfigFetcher and fetches without the cache. On success, every bundle with a
 * network gets a provider created or updated, and every bundle without one has its tracker
 * removed. The namespaces that were kept and the source type then go to the caller's callback. The
 * methods that change the map are @Synchronized on this object.
 */
package tracker

import android.content.Context
import app.analytics.model.SourceType
import app.analytics.model.TrackingBundle
import app.analytics.model.TrackingData
import app.analytics.model.TrackingNetwork
import app.analytics.model.TrackingRemoteConfiguration
import sessiontracking.SnowplowSession
import tracker.remoteconfig.FetchedConfigurations
import tracker.remoteconfig.RemoteConfigFetcher
import tracker.service.TrackerServiceProvider
import util.ConfigurationPair
import util.ResultCallback2

/**
 * Registry that keeps the tracker service providers by namespace; the first one registered
 * becomes the default.
 */
object TrackerRegistry {

    /**
     * Replaced on every fetch request, so only the most recent fetcher is held.
     */
    private var remoteConfigFetcher: RemoteConfigFetcher? = null

    private val providersByNamespace = HashMap<String, TrackerServiceProvider>()
    /**
     * Taken by the first registration while null, and cleared when that same provider is
     * unregistered, after which the next new registration becomes the default.
     */
    private var defaultProvider: TrackerServiceProvider? = null

    @JvmStatic
    fun getDefaultController(): SnowplowSession? =
        defaultProvider?.getController()

    @JvmStatic
    @Synchronized
    fun getController(namespace: String): SnowplowSession? =
        providersByNamespace[namespace]?.getController()

    @JvmStatic
    @Synchronized
    private fun registerServiceProvider(
        provider: TrackerServiceProvider
    ): Boolean {
        // put returns the previous entry, so true means an existing provider for that namespace
        // was overwritten.
        val replaceExisting = providersByNamespace.put(provider.namespace, provider) != null

        if (defaultProvider == null) {
            defaultProvider = provider
        }

        return replaceExisting
    }

    @JvmStatic
    @Synchronized
    fun getOrCreateController(
        context: Context,
        namespace: String,
        network: TrackingNetwork,
        vararg configurations: TrackingData,
    ): SnowplowSession {
        // An existing provider has its configurations updated, with the network appended to the
        // list. Otherwise a new provider is built and registered, so a second call for the same
        // namespace updates rather than creates.
        val controller = providersByNamespace[namespace]?.also {
            val updatedConfigurations = configurations.toList() + network
            it.updateConfigurations(updatedConfigurations)
        } ?: run {
            TrackerServiceProvider(
                context = context,
                namespace = namespace,
                network = network,
                configurations = configurations.toList(),
            ).also { registerServiceProvider(it) }
        }
        return controller.getController()
    }

    @JvmStatic
    @Synchronized
    fun unregisterController(trackerController: SnowplowSession): Boolean {
        // The lookup goes by namespace, so whichever provider currently holds that namespace is
        // shut down, even if it is not the one that made this controller.
        val namespace = trackerController.getNamespace()

        val removed = providersByNamespace[namespace]?.also {
            it.shutdown()
            providersByNamespace.remove(namespace)
        }

        // Identity comparison: the default is cleared only when the removed provider is that same
        // instance.
        if (removed === defaultProvider) {
            defaultProvider = null
        }

        return removed != null
    }

    // Bundles without a network remove their tracker; only the namespaces of the others are returned.
    @JvmStatic
    @Synchronized
    private fun registerBundles(
        context: Context,
        bundles: List<TrackingBundle>,
    ): List<String> {
        val namespaces = mutableListOf<String>()
        bundles.forEach { bundle ->
            if (bundle.network == null) {
                // This calls other synchronized methods of this object; the lock is reentrant, so
                // the nested calls do not block.
                getController(bundle.namespace)?.also {
                    unregisterController(it)
                }
            } else {
                val configurations = bundle.configurations.toTypedArray()
                bundle.network?.let { network ->
                    getOrCreateController(
                        context = context,
                        namespace = bundle.namespace,
                        network = network,
                        configurations = *configurations,
                    )
                }
                // Only bundles with a network reach here, so the returned list holds just the
                // namespaces still registered.
                namespaces.add(bundle.namespace)
            }
        }
        return namespaces
    }

    @JvmStatic
    fun fetchAndRegisterBundles(
        context: Context,
        remoteConfiguration: TrackingRemoteConfiguration,
        defaultBundles: List<TrackingBundle>?,
        defaultBundleVersion: Int,
        onSuccess: ResultCallback2<ConfigurationPair<List<String>, SourceType>>,
    ) {
        remoteConfigFetcher =
            RemoteConfigFetcher(
                remoteConfiguration,
                defaultBundles,
                defaultBundleVersion,
            )

        // The success callback hands the fetched pair to onConfigurationFetched, which does the
        // registration.
        remoteConfigFetcher
            ?.fetch(
                context = context,
                fetchFromCache = false,
                onSuccess = { configurationsPair ->
                    onConfigurationFetched(context, onSuccess, configurationsPair)
                },
            )
    }

    private fun onConfigurationFetched(
        context: Context,
        onSuccess: ResultCallback2<ConfigurationPair<List<String>, SourceType>>,
        result: ConfigurationPair<FetchedConfigurations, SourceType>,
    ) {
        // result.first holds the fetched bundles, and result.second, their source type, is passed
        // on unchanged.
        val bundles = registerBundles(context, result.first.bundles())
        onSuccess.accept(ConfigurationPair(bundles, result.second))
    }
}
