package com.telvinor.android.optimizely.feature

import kotlin.reflect.KClass

/**
 * Interface responsible for verifying if a feature flag is enabled/activated and returning the feature flag
 * variables in the specified format.
 */
interface FeatureSource {

    /**
     * Method for getting a boolean feature flag value.
     *
     * @param key the feature flag key
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     */
    fun <T> isEnabled(key: String, attributes: Map<String, T>? = null): Boolean?

    /**
     * Method for getting a double feature variable
     *
     * @param key the feature flag key
     * @param variableKey the feature flag variable key
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     */
    fun <T> getDoubleVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Double?

    /**
     * Method for getting a int feature variable
     *
     * @param key the feature flag key
     * @param variableKey the feature flag variable key
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     */
    fun <T> getIntegerVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Int?

    /**
     * Method for getting a string feature variable
     *
     * @param key the feature flag key
     * @param variableKey the feature flag variable key
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     */
    fun <T> getStringVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): String?

    /**
     * Method for getting a boolean feature variable
     *
     * @param key the feature flag key
     * @param variableKey the feature flag variable key
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     */
    fun <T> getBooleanVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Boolean?

    /**
     * Method for transforming feature variable string into a custom Data Class object.
     *
     * @param key the feature flag key
     * @param variableKey the feature flag variable key with type String
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     * @param kClass the class of the object the variable is transformed into
     *
     */
    fun <T, V : Any> getJsonVariable(key: String, variableKey: String, attributes: Map<String, T>? = null, kClass: KClass<out V>): V?
}
