/*
 * Serializable screen name with an id that defaults to a fresh random UUID.
 */
package com.privomex.analytics.model.base

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class Screen(val name: String, val id: String = UUID.randomUUID().toString())
