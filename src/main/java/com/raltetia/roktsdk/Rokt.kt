package com.raltetia.roktsdk

import android.annotation.SuppressLint

/**
 * With no environment set on the implementation, this reports Stage.
 */
fun Rokt.getEnvironment() = roktImplementation.environment ?: Rokt.Environment.Stage

/**
 * The SDK's entry point: its public callback types and the single shared implementation.
 */
public object Rokt {

    /**
     * Partner-facing lifecycle callback for one execute call.
     */
    public interface RoktCallback {
        public fun onLoad()

        public fun onUnload(reason: UnloadReasons)

        public fun onShouldShowLoadingIndicator()

        public fun onShouldHideLoadingIndicator()
    }

    /**
     * Receives the 2-step events with the handler that takes the fulfillment attributes back.
     */
    public interface RoktEventCallback {
        public fun onEvent(eventType: RoktEventType, roktEventHandler: RoktEventHandler)
    }

    public fun interface RoktEventHandler {
        public fun setFulfillmentAttributes(attributes: Map<String, String>)
    }

    public enum class RoktEventType {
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
        UNKNOWN_PLACEHOLDER,
        UNKNOWN,
        ;

        public companion object {
            /** The reason of that name; a name this enum doesn't have is UNKNOWN. */
            public fun from(name: String): UnloadReasons = entries.firstOrNull { it.name == name } ?: UNKNOWN
        }
    }

    /**
     * The environment the SDK runs against; Custom takes the URL to use.
     */
    public sealed class Environment {
        public object Stage : Environment()

        public object Test : Environment()

        public object ProdDemo : Environment()

        public object Prod : Environment()

        public class Custom(public val url: String) : Environment()

        override fun toString(): String = this::class.java.simpleName
    }

    public fun setEnvironment(environment: Environment) {
        roktImplementation.setEnvironment(environment)
    }

    @SuppressLint("StaticFieldLeak")
    internal val roktImplementation = RoktInternalImplementation()
}
