/*
 * Lists the known environments, each with a display value, and resolves one from a string.
 */
package environment

enum class Environment(val value: String) {
    LIVE("LIVE"),
    LOCAL("LOCAL"),
    QA_KIEV("QA-KIEV"),
    QA19_KIEV("QA19-KIEV"),
    QA50("QA50"),
    STAGING("Staging"),
    QA1("QA1"),
    UK_STAGING("UK-STAGING"),
    QA32("QA32"),
    QA53("QA53"),
    STAGING_QA55("Staging (QA55)"),
    QA_EUC1_PDV_QA_1("euc1-pdv-qa-1");

    companion object {
        /**
         * The lookup compares the constant name, so "QA_KIEV" matches but "QA-KIEV" or "qa_kiev"
         * falls back to default.
         */
        fun fromEnvironmentString(environmentString: String, default: Environment): Environment =
            values().firstOrNull { it.name == environmentString } ?: default // matches on the constant name, not on value
    }
}
