package app.basket.model

import ph.c_2

/**
 * The annotation value is the wire name, not the constant name.
 */
enum class ConsentType {
    @c_2("SensitivePersonalInformationProcessing")
    SENSITIVE_PERSONAL_INFORMATION_PROCESSING,
}
