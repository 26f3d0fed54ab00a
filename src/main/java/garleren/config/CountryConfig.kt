/*
 * Bundles one country's help repositories per environment, its customer service settings and its
 * display customisation into one value.
 */
package garleren.config

import app.compensation.display.Customisation
import environment.Environment

data class CountryConfig(
    val networkConfig: Map<Environment, HelpRepository>,
    val customerServiceConfig: CustomerServiceConfig,
    val customisation: Customisation
)
