/*
 * Builds the account credit link by appending a fixed path to the configured website URL.
 */
package di.combined

import config.AppConfiguration

fun accountCreditUrl(configuration: AppConfiguration): String {
    return configuration.websiteUrl + "/account/credit"
}
