/*
 * Masks sensitive values in text by applying regex rules one after another, built-in rules first
 * and then the domain rules, and replacing each match with fixed text. Each pattern is compiled
 * case-insensitively on every call. A pattern that fails to compile is logged at SEVERE and
 * skipped, leaving the text unchanged for that rule. Null input yields null.
 */
package kirk.logging

import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

class Redactor(private val domainRedactors: Set<LogRedactor>) {

    companion object {

        /**
         * The rules take three shapes. Form fields consume up to the next & or line end, so
         * "a=1&password=pw&b=2" becomes "a=1&password=*redacted*&b=2". JSON fields consume up to
         * the closing quote. The two email rules stop at @, so the domain is kept. USERNAME stops
         * before an encoded %40 but not at &, and the assertion text rule stops at a comma.
         */
        private val defaultRedactors = setOf(
            LogRedactor(
                name = "PASSWORD_FORM_FIELD",
                pattern = "password=(?:(?!&).)+",
                redacted = "password=*redacted*"
            ),
            LogRedactor(
                name = "PASSWORD_JSON_FIELD",
                pattern = "Password\":\"[^\"]*",
                redacted = "Password\":\"*redacted*"
            ),
            LogRedactor(
                name = "USERNAME_FORM_FIELD",
                pattern = "username=(?:(?!%40).)+",
                redacted = "username=*redacted*"
            ),
            LogRedactor(
                name = "EMAIL_JSON_FIELD",
                pattern = "Email\":\"[^@]*",
                redacted = "Email\":\"*redacted*"
            ),
            LogRedactor(
                name = "EMAIL_ADDRESS_JSON_FIELD",
                pattern = "EmailAddress\":\"[^@]*",
                redacted = "EmailAddress\":\"*redacted*"
            ),
            LogRedactor(
                name = "PHONE_JSON",
                pattern = "PhoneNumber\":\"[^\"]*",
                redacted = "PhoneNumber\":\"*redacted*"
            ),
            LogRedactor(
                name = "POSTCODE",
                pattern = "Text=(?:(?!&).)+",
                redacted = "Text=*redacted*"
            ),
            LogRedactor(
                name = "MFA_TOKEN_JSON",
                pattern = "mfa_token\":\"[^\"]*",
                redacted = "mfa_token\":\"*redacted*"
            ),
            LogRedactor(
                name = "MFA_TARGET_JSON",
                pattern = "mfa_target\":\"[^\"]*",
                redacted = "mfa_target\":\"*redacted*"
            ),
            LogRedactor(
                name = "MFA_TOKEN_FORM_FIELD_",
                pattern = "mfa_token=(?:(?!&).)+",
                redacted = "mfa_token=*redacted*"
            ),
            LogRedactor(
                name = "OTP_FORM_FIELD",
                pattern = "otp=(?:(?!&).)+",
                redacted = "otp=*redacted*"
            ),
            LogRedactor(
                name = "REFRESH_TOKEN_FORM_FIELD",
                pattern = "refresh_token=(?:(?!&).)+",
                redacted = "refresh_token=*redacted*"
            ),
            LogRedactor(
                name = "REFRESH_TOKEN_JSON_",
                pattern = "refresh_token\":\"[^\"]*",
                redacted = "refresh_token\":\"*redacted*"
            ),
            LogRedactor(
                name = "ACCESS_TOKEN_JSON",
                pattern = "access_token\":\"[^\"]*",
                redacted = "access_token\":\"*redacted*"
            ),
            LogRedactor(
                name = "TOKEN_JSON",
                pattern = "token\":\"[^\"]*",
                redacted = "token\":\"*redacted*"
            ),
            LogRedactor(
                name = "ASSERTION_FORM_FIELD",
                pattern = "assertion=(?:(?!&).)+",
                redacted = "assertion=*redacted*"
            ),
            LogRedactor(
                name = "ASSERTION_TEXT_RESPONSE",
                pattern = "assertion:(?:(?!,).)+",
                redacted = "assertion:*redacted*"
            ),
            LogRedactor(
                name = "RESET_PASSWORD_TOKEN_URL_PATH",
                pattern = "password-resets/(?:(?!&).)+",
                redacted = "password-resets/*redacted*"
            )
        )

        /**
         * A java.util.logging logger named after Kirk, used only to report patterns that fail to
         * compile.
         */
        private val LOGGER = Logger.getLogger(Kirk::class.java.name)
    }

    /**
     * setOf and plus keep insertion order, so the defaults run first. TOKEN_JSON, being
     * case-insensitive, also matches the tail of an already masked access_token value, but it
     * replaces that text with identical text.
     */
    private val activeRedactors = defaultRedactors + domainRedactors

    fun redact(data: String?) =
        data?.let {
            var newData: String = it
            activeRedactors.forEach { redactor ->
                newData = newData.redactPattern(redactor)
            }
            newData
        }

    /**
     * runCatching wraps only compilation, so a bad pattern is reported on each call without
     * interrupting the other rules.
     */
    private fun String.redactPattern(redactor: LogRedactor) = runCatching {
        Pattern.compile(redactor.pattern, Pattern.CASE_INSENSITIVE)
    }.onFailure { throwable ->
        LOGGER.log(Level.SEVERE, throwable.stackTraceToString())
    }.getOrNull()?.matcher(this)?.replaceAll(redactor.redacted) ?: this
}
