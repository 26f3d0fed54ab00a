package com.raltetia.roktsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent
import com.raltetia.roktsdk.internal.widget.RoktImplementation
import experience.ExperienceModel
import java.lang.ref.WeakReference
import initmodel.InitModel
import coremodel.Experience
import kotlin.reflect.KFunction1

/**
 * Responsible for setting up the Rokt SDK for use.
 */
public object RoktLegacy {

    /**
     * Class for handling event class from roktEventCallback for the execute2Step.
     *
     * @param eventSender the function responsible to handle the event for the 2-step callback to the partner.
     */
    public class RoktLegacyEventHandler(
        private val eventSender: KFunction1<Map<String, String>, Unit>,
    ) {
        /**
         * Function for passing the fulfillmentAttributes.
         * @param attributes the [Map] of [String] to [String] fulfillment attributes passed to the event sender
         */
        public fun setFulfillmentAttributes(attributes: Map<String, String>) {
            // Forwards the same map instance straight to the sender; no copy is taken, so later
            // changes by the caller are visible to it.
            eventSender(attributes)
        }
    }

    /**
     * Partner-facing lifecycle callback for a single execute call. Every method is abstract, so
     * implementers must supply all of them.
     */
    public interface RoktLegacyCallback {
        public fun onLoad()

        public fun onUnload(reason: UnloadReasons)

        public fun onShouldShowLoadingIndicator()

        public fun onShouldHideLoadingIndicator()

        public fun onPlacementInteractive(id: String)

        public fun onPlacementReady(id: String)

        public fun onOfferEngagement(id: String)

        public fun onPositiveEngagement(id: String)

        public fun onPlacementClosed(id: String)

        /**
         * The handler passed here is how the partner returns fulfillment attributes for the 2-step
         * flow.
         */
        public fun onFirstPositiveEngagement(id: String, roktEventHandler: RoktLegacyEventHandler)

        /**
         * The id defaults to null, so a failure can be reported before any placement id is known.
         */
        public fun onPlacementFailure(id: String? = null)

        public fun onPlacementCompleted(id: String)
    }

    /**
     * Only supplied through execute2Step; a plain execute call never receives these events.
     */
    public interface RoktLegacyEventCallback {
        public fun onEvent(eventType: RoktLegacyEventType, roktEventHandler: RoktLegacyEventHandler)
    }

    /**
     * This is currently the only event type, so a when over it needs just one branch until more
     * are added.
     */
    public enum class RoktLegacyEventType {
        FirstPositiveEngagement,
    }

    /**
     * Passed to onUnload to say why the placement went away.
     */
    public enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN,
    }

    /**
     * Sealed class defining the different environment options for running the SDK.
     */
    public sealed class Environment {
        /**
         * The environment stage option.
         */
        public object Stage : Environment()

        /**
         * The environment test option.
         */
        public object Test : Environment()

        /**
         * The environment prod_demo option.
         */
        public object ProdDemo : Environment()

        /**
         * The environment prod option.
         */
        public object Prod : Environment()

        /**
         * Define a custom environment. The desired URL must be provided.
         *
         * @property url the custom url for running the SDK.
         */
        public class Custom(public val url: String) : Environment()

        /**
         * Yields the simple class name, e.g. "Prod" or "Custom". A Custom's url is not included,
         * so two custom environments print the same.
         */
        override fun toString(): String {
            return this::class.java.simpleName
        }
    }

    /**
     * Options to define which framework the SDK will be running in.
     */
    public sealed interface SdkFrameworkType {
        /**
         * The Native Android framework
         */
        public object Android : SdkFrameworkType

        /**
         * The React Native framework
         */
        public object ReactNative : SdkFrameworkType

        /**
         * The Flutter framework
         */
        public object Flutter : SdkFrameworkType

        /**
         * The Apache Cordova framework
         */
        public object Cordova : SdkFrameworkType

        /**
         * The .Net MAUI framework
         */
        public object Maui : SdkFrameworkType
    }

    /**
     * Sets the environment for the SDK.
     *
     * @param environment The environment for which to run the SDK.
     * @return A Unit object [Unit]
     */
    public fun setEnvironment(environment: Environment) {
        // All public entry points delegate to the single shared roktImplementation, so settings
        // persist across calls for the life of the process.
        roktImplementation.setEnvironment(environment)
    }

    /**
     * Sets the SDK framework type.
     *
     * @param sdkFrameworkType The SDK framework type.
     * @return A Unit object [Unit]
     */
    public fun setFrameworkType(sdkFrameworkType: SdkFrameworkType) {
        roktImplementation.setFrameworkType(sdkFrameworkType)
    }

    /**
     * Enable or disable logging for the SDK.
     *
     * @param enable boolean for enabling or disabling SDK logging.
     */
    public fun setLoggingEnabled(enable: Boolean) {
        roktImplementation.setLoggingEnabled(enable)
    }

    /**
     * Read live on every access rather than cached, so it reflects the latest setLoggingEnabled
     * call.
     */
    internal val debugLogsEnabled: Boolean
        get() = roktImplementation.debugLogsEnabled

    /**
     * Forwards the execute id unchanged; the outcome depends entirely on what roktImplementation
     * has recorded for that id.
     */
    internal fun isExecuteSuccess(executeId: String): Boolean {
        return roktImplementation.isExecuteSuccess(executeId)
    }

    /**
     * Sets the Application Information that is required for initializing the SDK.
     *
     * @param roktTagId the Rokt Account Id set up to run the SDK.
     * @param appVersion the version of the application running the SDK.
     * @param activity the activity where the SDK is running.
     * @param initModel the optional initialization model passed on to the SDK.
     * @return A Unit object [Unit]
     */
    public fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        initModel: InitModel? = null,
    ) {
        // Activity overload of init. Both overloads pass through to the same implementation; the
        // Application one needs no Activity to be alive.
        roktImplementation.init(roktTagId, appVersion, activity, initModel)
    }

    /**
     * Sets the Application Information that is required for initializing the SDK.
     *
     * @param roktTagId the Rokt Account Id set up to run the SDK.
     * @param appVersion the version of the application running the SDK.
     * @param application the instance of application where the SDK is running.
     * @param initModel the optional initialization model passed on to the SDK.
     * @return A Unit object [Unit]
     */
    public fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        initModel: InitModel? = null,
    ) {
        roktImplementation.init(roktTagId, appVersion, application, initModel)
    }

    /**
     * Runs the SDK for the given view name.
     *
     * @param viewName the name of the view to run the SDK on.
     * @param attributes the [Map] of [String] to [String] containing the attributes associated with the view.
     * @param callback the callback allowing the partner to listen to events originating from the SDK.
     * @param placeholders optional [Map] of placeholder names to the [WidgetLegacy] views.
     * @param experienceModel optional experience model passed on to the SDK.
     * @return A Unit object [Unit]
     */
    @JvmOverloads
    public fun execute(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktLegacyCallback,
        placeholders: Map<String, WeakReference<WidgetLegacy>>? = null,
        experienceModel: ExperienceModel<Experience>? = null,
    ) {
        // @JvmOverloads lets Java callers skip the trailing defaults, but callback comes after a
        // defaulted parameter. Java overloads therefore always keep viewName and callback and drop
        // only the optional parameters that follow them.
        roktImplementation.execute(
            viewName = viewName,
            attributes = attributes,
            callback = callback,
            placeholders = placeholders,
            experienceModel = experienceModel,
        )
    }

    /**
     * The same as [execute], but with an added [RoktLegacyEventCallback] that receives events
     * together with a [RoktLegacyEventHandler] for the 2-step flow.
     *
     * @see execute
     * @param viewName the name of the view to run the SDK on.
     * @param attributes the [Map] of [String] to [String] containing the attributes associated with the view.
     * @param callback the callback allowing the partner to listen to events originating from the SDK.
     * @param placeholders optional [Map] of placeholder names to the [WidgetLegacy] views.
     * @param roktEventCallback the callback receiving the 2-step events.
     * @param experienceModel optional experience model passed on to the SDK.
     * @return A Unit object [Unit]
     */
    @JvmOverloads
    public fun execute2Step(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktLegacyCallback,
        placeholders: Map<String, WeakReference<WidgetLegacy>>? = null,
        roktEventCallback: RoktLegacyEventCallback,
        experienceModel: ExperienceModel<Experience>? = null,
    ) {
        // This is the same implementation call as execute, with roktEventsCallback added; that
        // extra argument is all that separates the 2-step flow.
        roktImplementation.execute(
            viewName = viewName,
            attributes = attributes,
            callback = callback,
            placeholders = placeholders,
            roktEventsCallback = roktEventCallback,
            experienceModel = experienceModel,
        )
    }

    /**
     * Exposes the dependency graph held by roktImplementation for internal lookups.
     */
    internal val appComponent: AppComponent
        get() = roktImplementation.appComponent

    public fun close() {
        roktImplementation.close()
    }

    /**
     * The single instance is created eagerly when the object first loads. The lint suppression is
     * there because the implementation may hold Android context references in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    internal val roktImplementation = RoktImplementation()
}
