/*
 * Consent types; Gson writes the single constant under its PascalCase name.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

enum class ConsentType {
    @SerializedName("SensitivePersonalInformationProcessing")
    SENSITIVE_PERSONAL_INFORMATION_PROCESSING,
}
