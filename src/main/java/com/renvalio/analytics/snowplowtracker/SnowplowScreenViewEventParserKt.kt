/*
 * Map keys that the screen-view parser reads the screen name and id from.
 */
@file:JvmName("SnowplowScreenViewEventParserKt")

package com.renvalio.analytics.snowplowtracker

internal const val SCREEN_NAME_KEY = "setName"
internal const val SCREEN_ID_KEY = "setId"
