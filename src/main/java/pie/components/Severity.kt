/*
 * Two enums share one sealed type, so either fits a Severity parameter; only the first includes
 * Neutral.
 */
package pie.components

sealed interface Severity {
    enum class SeverityOrNeutral : Severity {
        Neutral,  Info, Warning, Success, Error
    }
    enum class SeverityNoNeutral: Severity {
        Info, Warning, Success, Error
    }

}
