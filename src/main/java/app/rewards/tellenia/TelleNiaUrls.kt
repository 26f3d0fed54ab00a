/*
 * Builds the stamp-card web page URL from the configured website URL, plus a variant anchored at
 * the how-it-works section.
 */
package app.rewards.tellenia

import config.AppConfiguration

fun howItWorksUrl(configuration: AppConfiguration): String = telleNiaUrl(configuration) + "#how-it-works"

fun telleNiaUrl(configuration: AppConfiguration): String = configuration.websiteUrl + "/offers/stamp-cards"
