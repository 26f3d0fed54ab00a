/*
 * Provides one injectable log redaction rule for subject_token values.
 */
package redaction

import kirk.logging.LogRedactor
import javax.inject.Inject

class RedactionRules @Inject constructor() {
    /**
     * The regex takes subject_token= and each following character up to the next & or the end,
     * e.g. in subject_token=abc&x=1 it matches subject_token=abc.
     */
    val redactionRules: Set<LogRedactor> =
        setOf(
            LogRedactor(
                "SUBJECT_TOKEN",
                "subject_token=(?:(?!&).)+",
                "subject_token=*redacted*"
            )
        )
}
