/*
 * Lists deposit types, encoded and decoded through DepositTypeSerializer instead of default enum
 * handling.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable
import serializers.DepositTypeSerializer

@Serializable(with = DepositTypeSerializer::class)
public enum class DepositType {
    EXCLUSIVE,
    NONE,
}
