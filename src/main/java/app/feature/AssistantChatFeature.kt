/*
 * Decides whether assistant chat is offered to a user from the chat flag's enabled state and two
 * remote values: a comma-separated postcode allow-list and an employee switch. Both values are
 * read through property delegates on every access, so each check reflects the current toggle
 * values.
 */
package app.feature

import featureflags.FeatureFlag
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

open class AssistantChatFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(featureFlag = FeatureFlag.ASSISTANT_CHAT, featureKey = "feature_assistant_chat") {

    class AllowedPostcodesDelegate<T>(private val key: String) : ReadOnlyProperty<FeatureToggle, String> {
        private fun FeatureToggle.resolveValue(type: KClass<*>): Any? =
            when (type) {
                Boolean::class -> getBoolean(key)
                Int::class -> getInt(key)
                String::class -> getString(key)
                // Unsupported types yield an Error instance, rejected by the cast in getValue
                else -> Error()
            }

        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): String =
            thisRef.resolveValue(String::class) as String
    }

    class EmployeeAccessDelegate<T : Boolean>(private val key: String) : ReadOnlyProperty<FeatureToggle, Boolean> {
        private fun FeatureToggle.resolveValue(type: KClass<*>): Any? =
            when (type) {
                Boolean::class -> getBoolean(key)
                Int::class -> getInt(key)
                String::class -> getString(key)
                // Unsupported types yield an Error instance, rejected by the cast in getValue
                else -> Error()
            }

        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): Boolean =
            thisRef.resolveValue(Boolean::class) as Boolean
    }

    private val allowedPostcodes by AllowedPostcodesDelegate<String>("feature_assistant_chat_allowed_postcodes")
    private val areJetEmployeesEnabled by EmployeeAccessDelegate<Boolean>("feature_assistant_chat_jet_employee")

    /**
     * A blank value or "NOT FOUND" means no restriction. Entries match whole and
     * case-insensitively but are not trimmed: the list "AB1, CD2" matches "ab1" but not "CD2", and
     * a null postcode matches nothing.
     */
    private fun isPostcodeAllowed(userPostcode: String?) =
        if (allowedPostcodes.isNotBlank() && allowedPostcodes != "NOT FOUND")
            allowedPostcodes.split(",").any { userPostcode.equals(it, true) }
        else true

    private fun isEmployeeEmail(userEmail: String?) =
        listOf("@mealco.example", "@mealco-uk.example", "@mealco-global.example", "@cateringco.example").any {
            userEmail?.endsWith(it, ignoreCase = true) ?: false
        }

    /**
     * A null or blank email always gives false. Otherwise an employee-domain email with the
     * employee switch on passes even when the flag is off; any other user needs an allowed
     * postcode and the flag enabled.
     */
    fun isChatEnabled(userEmail: String?, userPostcode: String?) = (!userEmail.isNullOrBlank()) && ((isEmployeeEmail(userEmail) && areJetEmployeesEnabled) || (isPostcodeAllowed(userPostcode) && isEnabled()))

    companion object
}
