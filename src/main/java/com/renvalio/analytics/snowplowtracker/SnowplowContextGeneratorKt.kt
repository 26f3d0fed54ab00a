/*
 * Key names shared by the context JSON fields and the generator's map lookup.
 */
@file:JvmName("SnowplowContextGeneratorKt")

package com.renvalio.analytics.snowplowtracker

internal const val DATA_KEY = "data"
internal const val SCHEMA_KEY = "schema"
