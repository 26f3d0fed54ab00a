/*
 * Holds the channel key, base URL and version strings for Zendesk setup.
 */
package app.support.di

import app.factory.second.d_2

data class ZendeskComponentConfig(
    val channelKey: d_2,
    val baseUrl: String,
    val versionName: String,
    val osVersion: String
)
