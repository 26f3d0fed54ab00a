package garleren.config

import java.util.Locale

/**
 * Where a country's help content comes from in one environment.
 *
 * @param garleRenUrl the help API
 * @param articlesUrl the help articles' host
 * @param locales the languages the articles come in
 * @param isProxyEnabled whether the help API is reached through the help centre proxy at [proxyGarleRenUrl]
 */
data class HelpRepository(
    val garleRenUrl: String,
    val articlesUrl: String,
    val locales: List<Locale>,
    val isProxyEnabled: Boolean = false,
    val proxyGarleRenUrl: String = garleRenUrl,
)
